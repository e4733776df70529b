/*
 * Serves the security settings screen: it exposes the cached user and binds a third-party account.
 * requestBindWX builds nothing itself, so the caller must fill LoginThirdRequestBean before
 * calling.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.LoginThirdRequestBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

/**
 * 安全设置页面
 */
public class SafeViewModel extends BaseViewModel<BaseDataFactory> {
    public SafeViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory dataFactory) {
        super(application, activity, dataFactory);
    }

    public MutableLiveData<String> lv_title = new MutableLiveData<>();
    public UserInfoBean getUserInfo(){
        return model.getUserInfo();
    }


    //绑定第三方账号
    public void requestBindWX(LoginThirdRequestBean requestBean, RequestHandler handler){
        // Forwards to the general requestBindThird, so the bean contents alone decide what gets
        // bound.
        model.requestBindThird(requestBean,handler);
    }
}
