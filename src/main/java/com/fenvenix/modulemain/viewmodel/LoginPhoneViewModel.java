/*
 * Holds phone input for the phone-entry login screen and forwards two operations to the shared
 * BaseDataFactory model: reading the stored user info, and sending a verification-code request
 * built from a phone number.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.PhoneRequestBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

public class LoginPhoneViewModel  extends BaseViewModel<BaseDataFactory> {


    public MutableLiveData<String> lv_phone = new MutableLiveData<>();


    public LoginPhoneViewModel(@NonNull Application application, FragmentActivity mActivity, BaseDataFactory model) {
        super(application, mActivity, model);
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    /**
     * 获取验证码
     * @param phone
     * @param handler
     */
    public void requestCode(String phone, RequestHandler handler) {
        // The phone string is wrapped without checks, and the result reaches the caller only
        // through handler.
        PhoneRequestBean bean = new PhoneRequestBean(phone);
        model.requestCode(bean,handler);
    }

}
