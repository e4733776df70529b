/*
 * Sends a new post and records whether it went through. requestPublish wraps the text in a request
 * bean. When the server answers with result code 0, it toasts a success message, sets sendSuccess
 * and finishes the activity. Otherwise it toasts the server's message. Callers can read
 * isSendSuccess afterwards to learn whether the post was accepted.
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
import io.speak.mediator_bean.requestbean.PublishRequestBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

/**
 * 发布内容
 */
public class PublishViewModel extends BaseViewModel<BaseDataFactory> {

    public PublishViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory dataFactory) {
        super(application, activity, dataFactory);
    }

    public MutableLiveData<String> lv_title = new MutableLiveData<>();
    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    public void requestPublish(String content) {
        PublishRequestBean requestBean = new PublishRequestBean(content);
        model.requestPublish(requestBean, new RequestHandler<HeartBaseResponse>() {
            @Override
            public void onError(String msg) {

            }

            @Override
            public void onSucceed(HeartBaseResponse response) {
                // Result code 0 is the only success path. The flag is set before finish, so it is
                // already true when the activity starts shutting down.
                if (response.getResultCode() == 0) {
                    ToastUtil.showToast(mActivity,"发布成功");
                    setSendSuccess(true);
                    mActivity.finish();
                } else {
                    ToastUtil.showToast(mActivity,response.getMsg());
                }
            }
        });
    }

    /**
     * Starts false and is set true only after a successful publish; nothing in this class resets
     * it.
     */
    public boolean sendSuccess;

    public boolean isSendSuccess() {
        return sendSuccess;
    }

    public void setSendSuccess(boolean sendSuccess) {
        this.sendSuccess = sendSuccess;
    }
}
