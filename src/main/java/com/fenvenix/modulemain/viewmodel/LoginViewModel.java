package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;

/**
 * Login entry screen. It only leads on to phone login, so it holds no state of its own.
 */
public class LoginViewModel extends BaseViewModel<BaseDataFactory> {

    public LoginViewModel(@NonNull Application application, FragmentActivity mActivity, BaseDataFactory model) {
        super(application, mActivity, model);
    }
}
