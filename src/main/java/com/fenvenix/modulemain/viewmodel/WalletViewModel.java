/*
 * Backs the wallet screen with a bindable title, reads the cached user info, and forwards the
 * account request.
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

public class WalletViewModel extends BaseViewModel<BaseDataFactory> {

    /**
     * 标题
     */
    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public WalletViewModel(@NonNull Application application, FragmentActivity context, BaseDataFactory model) {
        super(application, context, model);
    }

    public UserInfoBean getUserInfo(){

        return model.getUserInfo();
    }

    /**
     * The reply goes straight to the caller's handler, with no processing here.
     */
    public void requestAccount(RequestHandler handler){
        model.requestAccount(handler);

    }

}
