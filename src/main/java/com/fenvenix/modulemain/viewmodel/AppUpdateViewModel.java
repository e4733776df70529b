/*
 * Bare view-model for the app update screen; it adds nothing to BaseViewModel beyond fixing its
 * model type to the shared BaseDataFactory.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;

public class AppUpdateViewModel extends BaseViewModel<BaseDataFactory> {

    public AppUpdateViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }
}
