/*
 * Backs the "my" page. It exposes cached user and unread data and requests the diamond balance. It
 * also refreshes the user profile from the server, writing a successful result back through the
 * data factory's local update. Title and name strings are held for the view to observe.
 */
package com.fenvenix.modulemain.viewmodel.speak;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.responsebean.UnreadBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

/**
 * 我的页面
 */
public class MyFragmentViewModel extends BaseViewModel<BaseDataFactory> {

    public MutableLiveData<String> ld_title = new MutableLiveData<>();

    public MutableLiveData<String> ld_name = new MutableLiveData<>();

    public MyFragmentViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }


    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }


    public UnreadBean getUnreadMessage() {
        return model.getUnreadMessage();
    }


    public void requestDiamond(RequestHandler handler) {
        model.requestDiamond(handler);
    }

    public void requestUserInfo() {
        // Without cached user info there is no user id to query, so the refresh is skipped.
        if (getUserInfo() == null) {
            return;
        }
        String userId = getUserInfo().getUserId();
        model.requestUserInfo(userId, new RequestHandler<HeartBaseResponse<UserInfoBean>>() {
            @Override
            public void onSucceed(HeartBaseResponse<UserInfoBean> response) {
                // Only result code 0 updates the local info. Other codes and network errors leave
                // the cached profile unchanged, with nothing reported.
                if (response.getResultCode() == 0) {
                    updateUserInfo(response.getData());
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    public void updateUserInfo(UserInfoBean bean) {
        model.updateLocalInfo(bean, true);
    }


}
