/*
 * View-model for an active call: besides user info, it ends a chat session, building the session
 * request itself and handling the reply internally instead of taking a handler from the caller.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.kit.utils.ToastUtil;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.SessionRequestBean;
import io.speak.mediator_bean.responsebean.ChatTimeBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

public class CallViewModel extends BaseViewModel<BaseDataFactory> {

    public MutableLiveData<String> lv_title = new MutableLiveData<>();


    public CallViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    /**
     * Nothing is returned to the caller and a successful reply is ignored, so any returned
     * ChatTimeBean is discarded.
     */
    public void requestStopChat(String sessionId) {
        // The session id is the only input; it is wrapped in a new SessionRequestBean on each
        // call.
        SessionRequestBean sessionRequestBean = new SessionRequestBean(sessionId);
        model.requestStopChat(sessionRequestBean, new RequestHandler<HeartBaseResponse<ChatTimeBean>>() {
            @Override
            public void onSucceed(HeartBaseResponse<ChatTimeBean> chatTimeBeanHeartBaseResponse) {

            }

            @Override
            public void onError(String msg) {
                // Errors surface only as a toast on the hosting activity.
                ToastUtil.showToast(mActivity, msg);
            }
        });
    }
}
