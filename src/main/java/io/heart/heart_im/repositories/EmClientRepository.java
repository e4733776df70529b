package io.heart.heart_im.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.socks.library.KLog;

import io.speak.mediator_bean.responsebean.UserInfoBean;

/**
 * IM account calls for the app user. The IM account name is the user id, and so is its password.
 * Results are posted as Resource values: loading first, then success with the user or error with
 * the IM error code (204 means the account does not exist yet).
 */
public class EmClientRepository {

    /**
     * Succeeds at once when this user is already logged in to IM.
     */
    public LiveData<Resource<UserInfoBean>> loginIM(UserInfoBean userInfo) {
        MutableLiveData<Resource<UserInfoBean>> result = new MutableLiveData<>();
        result.postValue(Resource.loading(userInfo));
        String userId = userInfo.getUserId();
        if (EMClient.getInstance().isLoggedInBefore() && userId.equals(EMClient.getInstance().getCurrentUser())) {
            result.postValue(Resource.success(userInfo));
            return result;
        }
        EMClient.getInstance().login(userId, password(userInfo), new EMCallBack() {
            @Override
            public void onSuccess() {
                KLog.e("HeartIM", "IM登录成功" + userId);
                result.postValue(Resource.success(userInfo));
            }

            @Override
            public void onError(int code, String error) {
                KLog.e("HeartIM", "IM登录失败" + code + error);
                result.postValue(Resource.error(code, error, userInfo));
            }
        });
        return result;
    }

    /**
     * Creates the IM account of this user.
     */
    public LiveData<Resource<UserInfoBean>> registerIM(UserInfoBean userInfo) {
        MutableLiveData<Resource<UserInfoBean>> result = new MutableLiveData<>();
        try {
            EMClient.getInstance().createAccount(userInfo.getUserId(), password(userInfo));
            KLog.e("HeartIM", "IM注册成功" + userInfo.getUserId());
            result.postValue(Resource.success(userInfo));
        } catch (HyphenateException e) {
            KLog.e("HeartIM", "IM注册失败" + e.getErrorCode() + e.getMessage());
            result.postValue(Resource.error(e.getErrorCode(), e.getMessage(), userInfo));
        }
        return result;
    }

    public void logoutIM() {
        EMClient.getInstance().logout(true);
    }

    private static String password(UserInfoBean userInfo) {
        return userInfo.getUserId();
    }
}
