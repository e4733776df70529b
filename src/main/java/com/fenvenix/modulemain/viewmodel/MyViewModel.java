/*
 * Exposes the cached user profile and unread counts from the shared model, and refreshes the
 * profile from the server. requestUserInfo fetches by the cached user id. On result code 0 it
 * writes the reply back through updateUserInfo, so later getUserInfo calls see the new data.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.responsebean.UnreadBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

public class MyViewModel extends BaseViewModel<BaseDataFactory> {


    public MutableLiveData<String> ld_name = new MutableLiveData<>();
    public MutableLiveData<String> ld_desc = new MutableLiveData<>();


    public MyViewModel(Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity,model);
    }


    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    public UnreadBean getUnreadMessage() {
        return model.getUnreadMessage();
    }

    public void requestUserInfo() {
        // Without a cached user there is no id to ask for, so nothing is requested.
        if (getUserInfo() == null) {
            return;
        }
        String userId = getUserInfo().getUserId();
        model.requestUserInfo(userId, new RequestHandler<HeartBaseResponse<UserInfoBean>>() {
            // Failures are ignored, and the cached profile stays as it was.
            @Override
            public void onError(String msg) {

            }

            @Override
            public void onSucceed(HeartBaseResponse<UserInfoBean> response) {
                if (response.getResultCode() == 0){
                    UserInfoBean data = response.getData();
                    updateUserInfo(data);
                }
            }
        });

    }

    public void updateUserInfo(UserInfoBean bean) {
        // Replaces the local copy through the model, with the flag set to true.
        model.updateLocalInfo(bean,true);
    }
}
