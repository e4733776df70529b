/*
 * Adds no behaviour of its own; a loading screen gets the shared BaseDataFactory model and its
 * activity through the inherited constructor.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;

public class LoadingViewModel extends BaseViewModel<BaseDataFactory> {
    public LoadingViewModel(@NonNull Application application, FragmentActivity mActivity, BaseDataFactory model) {
        super(application, mActivity, model);
    }
}
