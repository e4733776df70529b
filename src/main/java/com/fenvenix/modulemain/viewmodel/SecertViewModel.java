/*
 * Empty view model for the privacy settings screen; it only passes its constructor arguments to
 * the base class.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;

/**
 * 隐私设置页面
 */
public class SecertViewModel extends BaseViewModel<BaseDataFactory> {
    public SecertViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory dataFactory) {
        super(application, activity, dataFactory);
    }


}
