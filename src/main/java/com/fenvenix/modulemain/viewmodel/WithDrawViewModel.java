/*
 * Drives a withdrawal screen by delegating to the shared data factory. It reads the cached user
 * info, binds a WX account, fetches the bound WX account and submits a withdrawal apply. Each
 * request reports back through the RequestHandler the caller supplies, and a title string is held
 * for the view to observe.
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
import io.speak.mediator_bean.responsebean.WXAccountBean;

public class WithDrawViewModel extends BaseViewModel<BaseDataFactory> {

    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public WithDrawViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    public void requestAddWXAccount(String openid, String nickName, RequestHandler handler) {
        // The openid and nickname are wrapped into one request body as given, with no check here
        // for null or empty values.
        WXAccountBean bean = new WXAccountBean(openid, nickName);
        model.requestAddWXAccount(bean, handler);
    }

    public void requestApply(RequestHandler handler) {
        model.requestApply(handler);
    }

    public void requestWxAccount(RequestHandler handler) {
        model.requestWxAccount(handler);
    }

}
