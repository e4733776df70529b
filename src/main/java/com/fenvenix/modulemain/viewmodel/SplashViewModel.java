/*
 * Supports the launch screen. It forwards privacy-consent, login-state, auto-login and
 * launch-screen requests to the model and registers the device with push and hardware identifiers.
 * The IM repository it creates is used only for logout.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import cn.jpush.android.api.JPushInterface;

import com.socks.library.KLog;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.heart_im.repositories.EmClientRepository;
import io.heart.kit.base.BaseViewModel;
import io.heart.kit.utils.DeviceUtil;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.responsebean.DeviceRegisterBean;
import io.speak.mediator_bean.responsebean.LoginBean;

public class SplashViewModel extends BaseViewModel<BaseDataFactory> {

    public EmClientRepository repository;

    public SplashViewModel(@NonNull Application application, FragmentActivity context, BaseDataFactory model) {
        super(application, context, model);
        // Each view model instance creates its own EmClientRepository here.
        repository = new EmClientRepository();
    }

    
    /**
     * 登出IM
     */
    public void imLoginOut() {
        repository.logoutIM();
    }

    /**
     * 退出
     */
    public void logout() {
        //退出IM
        imLoginOut();

        // The IM session is logged out first, and then the model performs its own logout.
        model.logout();
    }

    /**
     * 是否同意了隐私协议
     */
    public boolean getIsAgree() {
        return model.isAgreePrivate();
    }

    /**
     * 自动登录
     */
    public void requestAutoLogin(RequestHandler handler) {
        model.requestAutoLogin(handler);
    }

    /**
     * 获取启动页数据。
     */
    public void requestLaunchScreen(RequestHandler handler) {
        model.requestLaunchScreen(handler);
    }

    /**
     * 更新登录信息
     */
    public void updateLoginInfo(LoginBean data) {
        // The second argument is always false on this path.
        model.updateLoginInfo(data,false);
    }

    /**
     * 返回登录状态
     */
    public boolean isLogin() {
        return model.isLogin();
    }

    /**
     * 获取设备注册
     */
    public void requestDevicesRegister() {
        // The bean carries the literal "2", the push registration id, the brand, IMEI, Android id
        // and MAC address, in that order.
        DeviceRegisterBean bean = new DeviceRegisterBean("2", JPushInterface.getRegistrationID(mActivity)
                , DeviceUtil.getBrand()
                , DeviceUtil.getImei(mActivity)
                , DeviceUtil.getAndroidID(mActivity)
                , DeviceUtil.getMacAddress());
        // Errors are ignored. Success is only logged when the result code is 0, so a failed
        // registration has no visible effect.
        model.requestDevicesRegister(bean, new RequestHandler<HeartBaseResponse>() {
            @Override
            public void onError(String error) {
            }

            @Override
            public void onSucceed(HeartBaseResponse data) {
                if (data.getResultCode() == 0) {
                    KLog.e("devlog", "设备注册成功");
                }
            }
        });
    }
}
