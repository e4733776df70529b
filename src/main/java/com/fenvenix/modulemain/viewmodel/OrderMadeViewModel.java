/*
 * Forwards reading and saving of the user's settings to the shared data model, with results going
 * only to the caller's handler. It also exposes the cached user record and a title holder for
 * binding.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.SettingInfoRequestBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

public class OrderMadeViewModel extends BaseViewModel<BaseDataFactory> {

    public OrderMadeViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);

    }


    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public UserInfoBean getUserInfo(){
        return model.getUserInfo();
    }
    /**
     * Sends the caller-built settings bean unchanged; nothing is checked or cached here.
     */
    public void requestSetting(SettingInfoRequestBean bean,RequestHandler handler){
        model.requestSetting(bean,handler);
    }
    /**
     * Fetches the current settings; the caller's handler gets the result.
     */
    public void requestSettingInfo(RequestHandler handler){
        model.requestSettingInfo(handler);
    }
}
