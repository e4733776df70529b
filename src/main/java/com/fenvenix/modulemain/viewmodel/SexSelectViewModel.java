/*
 * Empty view model for the gender selection screen; it holds no state and only forwards its
 * constructor arguments to the base class.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;

/**
 * 选择性别
 */
public class SexSelectViewModel extends BaseViewModel<BaseDataFactory> {
    public SexSelectViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory dataFactory) {
        super(application, activity, dataFactory);
    }
}
