/*
 * Backs the verification-code login screen by building request beans from the phone, code and
 * referral input and handing them, with the caller's RequestHandler, to the shared BaseDataFactory
 * model, which also answers the new-user check and stores login info. After a login succeeds,
 * loginIM chains an IM sign-in onto loginObservable. When that first sign-in fails with error code
 * 204, it registers the IM account and then signs in again. Device registration reads push and
 * hardware identifiers through mActivity and only logs a success result.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import cn.jpush.android.api.JPushInterface;

import com.fenvenix.modulemain.utils.AESUtils;
import com.socks.library.KLog;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.heart_im.enums.Status;
import io.heart.heart_im.repositories.EmClientRepository;
import io.heart.heart_im.repositories.Resource;
import io.heart.kit.base.BaseViewModel;
import io.heart.kit.utils.DeviceUtil;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.LoginRequestBean;
import io.speak.mediator_bean.requestbean.PhoneRequestBean;
import io.speak.mediator_bean.responsebean.DeviceRegisterBean;
import io.speak.mediator_bean.responsebean.LoginBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

public class LoginCodeViewModel extends BaseViewModel<BaseDataFactory> {

    public MutableLiveData<String> lv_code = new MutableLiveData<>();


    /**
     * Created once in the constructor and used by loginIM for both the IM sign-in and the fallback
     * IM registration.
     */
    public EmClientRepository repository;

    public LoginCodeViewModel(@NonNull Application application, FragmentActivity mActivity, BaseDataFactory model) {
        super(application, mActivity, model);

        // loginObservable must exist before any loginIM call, because loginIM adds its sources to
        // it even though the field is declared below.
        loginObservable = new MediatorLiveData<>();
        this.repository = new EmClientRepository();
    }

    /**
     * Receives every IM sign-in state forwarded by loginIM. A MediatorLiveData only pulls from its
     * sources while it has active observers, so the screen must observe it to see any result.
     */
    public MediatorLiveData<Resource<UserInfoBean>> loginObservable;

    //判断新用户还是老用户
    public boolean isNewUser() {
        return model.isNewUser();
    }

    /**
     * A null user is ignored and nothing is posted. Each non-null call adds one more source to
     * loginObservable.
     */
    public void loginIM(UserInfoBean userInfoBean) {
        if (userInfoBean == null) {
            return;
        }
        // switchMap picks a follow-up stream from each IM sign-in state. SUCCESS is re-emitted
        // unchanged, error 204 switches to registration, any other error becomes an error Resource
        // with the same code and message and null data, and any other status becomes loading.
        // Whatever comes out is posted to loginObservable.
        LiveData<Resource<UserInfoBean>> loginIMObservable = Transformations.switchMap(
                repository.loginIM(userInfoBean),
                new Function<Resource<UserInfoBean>, LiveData<Resource<UserInfoBean>>>() {
                    @Override
                    public LiveData<Resource<UserInfoBean>> apply(Resource<UserInfoBean> input) {

                        if (input.status == Status.SUCCESS) {
                            //环信登录成功
                            return new MutableLiveData<>(input);

                        } else if (input.status == Status.ERROR) {
                            //环信登录失败

                            //用户不存在，先注册再登录
                            if (input.errorCode == 204) {
                                // This nested switchMap starts the second sign-in only after
                                // registration reports SUCCESS. For example, sign-in error 204
                                // leads to registration SUCCESS, then loginIM(imReg.data), whose
                                // states then flow out unchanged.
                                return Transformations.switchMap(
                                        repository.registerIM(userInfoBean),
                                        imReg -> {
                                            //注册结果
                                            if (imReg.status == Status.SUCCESS) {
                                                //再次尝试登录
                                                return repository.loginIM(imReg.data);
                                            } else if (imReg.status == Status.ERROR) {
                                                // A registration failure keeps its own error code
                                                // and message but drops the data.
                                                return new MutableLiveData<>(Resource.error(imReg.errorCode, imReg.getMessage(), null));
                                            } else {
                                                return new MutableLiveData<>(Resource.loading(null));
                                            }
                                        }
                                );
                            }
                            //登录异常，直接反馈异常信息

                            return new MutableLiveData<>(Resource.error(input.errorCode, input.getMessage(), null));
                        } else {
                            // Any status other than SUCCESS or ERROR surfaces as loading with no
                            // data.
                            return new MutableLiveData<>(Resource.loading(null));
                        }

                    }
                });
        //反馈环信登录状态
        loginObservable.addSource(loginIMObservable, resource -> loginObservable.postValue(resource));
    }

    /**
     * 获取验证码
     *
     * @param phone
     * @param handler
     */
    public void requestCode(String phone, RequestHandler handler) {
        // The phone string is wrapped as given, and the outcome reaches the caller only through
        // handler.
        PhoneRequestBean bean = new PhoneRequestBean(phone);
        model.requestCode(bean, handler);
    }

    /**
     * 注册登录
     *
     * @param lv_code
     * @param phone
     * @param isNewUser
     * @param referCode
     * @param handler
     */
    public void requestLogin(String lv_code, String phone, int isNewUser, String referCode, RequestHandler handler) {
        // The verification code is encrypted with AESUtils before it goes into the bean, while
        // phone, referCode and isNewUser are passed as given.
        LoginRequestBean bean = new LoginRequestBean(AESUtils.encrypt(lv_code), phone, referCode, isNewUser);
        model.requestLogin(bean, handler);
    }


    public void updateLoginInfo(LoginBean bean, boolean clear) {
        // The clear flag is handed straight to the model, which decides what happens to the stored
        // login info.
        model.updateLoginInfo(bean, clear);
    }


    //登录单独设备注册
    public void requestDevicesRegister() {
        // Collects the push registration ID, brand, IMEI, Android ID and MAC address, with the
        // leading "2" passed as is.
        DeviceRegisterBean bean = new DeviceRegisterBean("2",
                JPushInterface.getRegistrationID(mActivity),
                DeviceUtil.getBrand(),
                DeviceUtil.getImei(mActivity),
                DeviceUtil.getAndroidID(mActivity),
                DeviceUtil.getMacAddress());
        model.requestDevicesRegister(bean, new RequestHandler<HeartBaseResponse>() {
            @Override
            public void onSucceed(HeartBaseResponse data) {
                // Only result code 0 is logged. Other codes and onError produce no output and no
                // callback to the caller.
                if (data.getResultCode() == 0) {
                    KLog.e("devlog", "设备注册成功");
                }
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }

    /**
     * 绑定手机号
     *
     * @param lv_code
     * @param phone
     * @param isNewUser
     * @param handler
     */
    public void requestBindPhone(String lv_code, String phone, int isNewUser, RequestHandler handler) {
        // Unlike requestLogin, this uses the three-argument bean with no referral code and puts
        // the code in as given.
        LoginRequestBean bean = new LoginRequestBean(lv_code, phone, isNewUser);
        model.requestBindPhone(bean, handler);
    }

}
