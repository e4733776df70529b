/*
 * Backs a chat screen with a title LiveData, the user info cached in the shared data factory, and
 * a request for another user's info by uid whose result goes to the caller's handler.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.responsebean.UserInfoBean;

public class ChatViewModel extends BaseViewModel<BaseDataFactory> {

    public ChatViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }


    /**
     * Forwards uid unchanged; the answer goes to defaultHandler, since this method returns
     * nothing.
     */
    public void requestUserInfo(String uid, RequestHandler defaultHandler) {
        model.requestUserInfo(uid, defaultHandler);
    }
}
