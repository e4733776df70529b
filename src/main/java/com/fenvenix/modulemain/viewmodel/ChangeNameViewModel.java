/*
 * Changes the user's name in two steps: an edit request carrying only the name, then a profile
 * fetch whose data is passed to the model's updateLocalInfo. Success and error feedback appear as
 * toasts, and request errors are shown on the application context from BaseApp rather than the
 * activity.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.ToastUtil;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.responsebean.UserInfoBean;

public class ChangeNameViewModel extends BaseViewModel<BaseDataFactory> {

    public MutableLiveData<String> lv_title = new MutableLiveData<>();


    public ChangeNameViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    public void requestEditUserInfo(String name) {
        // The new name is the first argument; every other field is sent as an empty string, zero
        // or null.
        model.requestEditUserInfo(name, "", "", 0, "", "","","",0,null, new RequestHandler<HeartBaseResponse>() {
            @Override
            public void onSucceed(HeartBaseResponse heartBaseResponse) {
                if (heartBaseResponse.getResultCode() == 0) {
                    ToastUtil.showToast(mActivity, "修改成功");
                    requestUserInfo();
                } else if (heartBaseResponse.getResultCode() == 100113) {
                    ToastUtil.showToast(mActivity, heartBaseResponse.getMsg());
                    requestUserInfo();
                } else {
                    ToastUtil.showToast(mActivity, heartBaseResponse.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(BaseApp.getInstance(), msg);
            }
        });
    }

    public void requestUserInfo() {
        String userId = getUserInfo().getUserId();
        model.requestUserInfo(userId, new RequestHandler<HeartBaseResponse<UserInfoBean>>() {
            @Override
            public void onSucceed(HeartBaseResponse<UserInfoBean> userInfoBeanHeartBaseResponse) {
                // Only a zero result code updates local data; other codes are dropped without
                // feedback, while transport errors are toasted.
                if (userInfoBeanHeartBaseResponse.getResultCode() == 0) {
                    updateUserInfo(userInfoBeanHeartBaseResponse.getData());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(BaseApp.getInstance(), msg);
            }
        });
    }

    /**
     * Passes the fetched bean to the model's updateLocalInfo with the flag set to true.
     */
    public void updateUserInfo(UserInfoBean userInfoBean) {
        model.updateLocalInfo(userInfoBean, true);
    }
}
