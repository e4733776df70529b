/*
 * Supports binding a third-party account and filling in the user profile by forwarding bind,
 * config, avatar-upload and profile-edit requests to the shared BaseDataFactory model. Profile
 * edits report their outcome as toasts on mActivity. On result code 0 or 100113, an edit also
 * fetches the user's record again and stores it locally through updateUserInfo.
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
import io.speak.mediator_bean.requestbean.LoginThirdRequestBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;

public class LoginWXViewModel extends BaseViewModel<BaseDataFactory> {
    public MutableLiveData<String> lv_title = new MutableLiveData<>();
    public MutableLiveData<String> lv_pic = new MutableLiveData<>();

    public LoginWXViewModel(@NonNull Application application, FragmentActivity mActivity, BaseDataFactory model) {
        super(application, mActivity, model);
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }


    public void requestBindWX(LoginThirdRequestBean bean, RequestHandler handler){
        model.requestBindThird(bean,handler);
    }

    /**
     * 根据关键获取配置信息  用户标签 user_tag
     * @param handler
     */
    public void requestConfigByName(RequestHandler handler) {
        // The config key is fixed to user_tag, so this call only ever fetches that one entry.
        model.requestConfigByName("user_tag",handler);
    }

    /**
     * 更新用户信息
     * @param userNick
     * @param avatar
     * @param sign
     * @param sex
     * @param region
     * @param birthday
     * @param userRefer
     */
    public void requestEditUserInfo(String userNick, String avatar, String sign, int sex, String region, String birthday, ArrayList<String> userRefer) {
        // The argument order differs from this method's own signature. Region is the seventh
        // argument, after birthday, with empty strings in the fifth and eighth slots and 0 in the
        // ninth.
        model.requestEditUserInfo( userNick,  avatar,  sign,  sex,  "",  birthday,  region,  "",  0,  userRefer, new RequestHandler<HeartBaseResponse>() {
            @Override
            public void onSucceed(HeartBaseResponse data) {
                // Codes 0 and 100113 both trigger a refresh of the user record. Code 0 shows the
                // fixed saved-message toast, while 100113 and every other code show the server's
                // message.
                if (data.getResultCode() == 0) {
                    ToastUtil.showToast(mActivity, "保存成功");
                    requestUserInfo();
                }else if (data.getResultCode() == 100113) {
                    ToastUtil.showToast(mActivity, data.getMsg());
                    requestUserInfo();
                }else {
                    ToastUtil.showToast(mActivity, data.getMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showToast(mActivity, errorMsg);
            }
        });
    }

    public void requestUpdatePic(String avatar, RequestHandler handler) {
        model.requestUploadPic(avatar,handler);
    }

        /**
     * 请求个人信息
     */
    public void requestUserInfo() {
        //先读本地userId，再根据userId 获取服务器数据更新本地数据
        //注册之后调用
        String userId = getUserInfo().getUserId();
        // The userId comes from the locally stored info, so getUserInfo must not return null here.
        // Only result code 0 writes the fetched data back, and failures are ignored.
        model.requestUserInfo(userId, new RequestHandler< HeartBaseResponse<UserInfoBean>>() {
            @Override
            public void onSucceed(HeartBaseResponse<UserInfoBean> datas) {
                if (datas.getResultCode() == 0) {
                    updateUserInfo(datas.getData());
                }
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    public void updateUserInfo(UserInfoBean bean){
        // Every update passes true as the model's second flag.
        model.updateLocalInfo(bean,true);
    }



}
