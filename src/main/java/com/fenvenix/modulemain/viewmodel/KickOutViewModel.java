/*
 * Backs a kick-out screen: it exposes the stored user and channel and sends a lock request through
 * the shared BaseDataFactory. The reply goes to the caller's RequestHandler.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.LockRequestBean;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

public class KickOutViewModel extends BaseViewModel<BaseDataFactory> {
    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public KickOutViewModel(@NonNull Application application, FragmentActivity mActivity, BaseDataFactory model) {
        super(application, mActivity, model);
    }

    public ChannelBean getChannelBean() {
        return model.getChannelBean();
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    /**
     * The line argument becomes the request's id and letter becomes its user id. The bean is built
     * fresh on each call and handed straight to the model.
     */
    public void requestLock(String line, String letter, RequestHandler requestHandler) {
        LockRequestBean lockRequestBean = new LockRequestBean();
        lockRequestBean.setId(line);
        lockRequestBean.setUserId(letter);
        model.requestLock(lockRequestBean, requestHandler);
    }
}
