/*
 * Adds nothing to its base class and just binds an introduction screen to the shared
 * BaseDataFactory model through the inherited constructor.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;

public class IntroductionViewModel extends BaseViewModel<BaseDataFactory> {
    public IntroductionViewModel(@NonNull Application application, FragmentActivity mActivity, BaseDataFactory model) {
        super(application, mActivity, model);
    }
}
