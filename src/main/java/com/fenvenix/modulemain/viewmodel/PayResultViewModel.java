/*
 * Looks up an order by its flow id through the shared data model for a payment-result screen. It
 * also exposes the cached user record and a title holder for binding.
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

public class PayResultViewModel extends BaseViewModel<BaseDataFactory> {

    public PayResultViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    /**
     * The flowId is passed through unchanged, and the result goes only to the caller's handler.
     */
    public void requestOrderInfo(String flowId,RequestHandler handler){
        model.requestOrderInfo(flowId,handler);
    }

    public MutableLiveData<String> lv_title = new MutableLiveData<>();
    public UserInfoBean getUserInfo(){
        return model.getUserInfo();
    }
}
