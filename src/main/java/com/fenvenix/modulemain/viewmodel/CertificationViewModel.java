/*
 * View-model for identity certification: it submits an application and queries its status, passing
 * every argument straight to the shared model and returning results through the caller's handler.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.responsebean.UserInfoBean;

public class CertificationViewModel extends BaseViewModel<BaseDataFactory> {

    public MutableLiveData<String> lv_title = new MutableLiveData<>();


    public CertificationViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    /**
     * The argument order must match the model's requestApplyAuth exactly: name, id card number,
     * three image URLs, then phone. All are forwarded without checks.
     */
    public void requestApplyAuth(String realName, String idcardId, String frontIdcardUrl, String backIdcardUrl, String handIdcardUrl, String phone, RequestHandler handler) {
        model.requestApplyAuth(realName, idcardId, frontIdcardUrl, backIdcardUrl, handIdcardUrl, phone, handler);
    }

    /**
     * The status is looked up by the user id the caller supplies.
     */
    public void requestApplyStatus(String userId, RequestHandler handler) {
        model.requestApplyStatus(userId, handler);
    }
}
