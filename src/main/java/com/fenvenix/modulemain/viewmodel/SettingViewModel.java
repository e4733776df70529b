/*
 * Serves the settings screen with the cached user, a new-version flag, third-party binding and
 * logout. logout signs out of IM through an EmClientRepository first and then calls the data
 * factory's logout, so one call ends both.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.config.http.model.RequestHandler;
import io.heart.heart_im.repositories.EmClientRepository;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.LoginThirdRequestBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

/**
 * 设置页面
 * 退出登录
 */
public class SettingViewModel extends BaseViewModel<BaseDataFactory> {
    public SettingViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory dataFactory) {
        super(application, activity, dataFactory);
    }

    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public UserInfoBean getUserInfo(){
        return model.getUserInfo();
    }

    public boolean hasNewVersion(){
        return model.hasNewVersion();
    }

    //绑定第三方账号
    public void requestBindWX(LoginThirdRequestBean requestBean, RequestHandler handler){
        model.requestBindThird(requestBean,handler);
    }

    /**
     * One repository per view model, created with it and used only for the IM sign-out.
     */
    public EmClientRepository repository = new EmClientRepository();

    public void logout(){
        // The IM sign-out is issued before the data factory logout.
        imLoginOut();
        model.logout();
    }

    public void imLoginOut(){
        repository.logoutIM();
    }
}
