/*
 * Gives the ask-a-question screen read access to the cached user and the app channel data held by
 * the data factory. It makes no network calls of its own.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

/**
 * 提问
 */
public class QuestionViewModel extends BaseViewModel<BaseDataFactory> {
    public QuestionViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory dataFactory) {
        super(application, activity, dataFactory);
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    public ChannelBean getChannelBean() {
        return model.getChannelBean();
    }

}
