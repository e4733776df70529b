/*
 * Minimal view model for the match-success screen that only exposes the locally stored user
 * profile from the data model; it holds no other state and sends no requests.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.responsebean.UserInfoBean;

public class MatchSuccessViewModel extends BaseViewModel<BaseDataFactory> {
    public MatchSuccessViewModel(@NonNull Application application, FragmentActivity context, BaseDataFactory dataFactory) {
        super(application, context, dataFactory);
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }
}
