/*
 * Backs the time screen. It reads cached user info and forwards the time-conversion, diamond
 * balance and goods list requests to the model.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.OrderRequestBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

public class TimeViewModel extends BaseViewModel<BaseDataFactory> {

    /**
     * 标题
     */
    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public TimeViewModel(@NonNull Application application, FragmentActivity context, BaseDataFactory model) {
        super(application, context, model);
    }

    public UserInfoBean getUserInfo(){

        return model.getUserInfo();
    }


    /**
     * 转换成币
     */
    public void requestConvertTime(String cursor, RequestHandler handler){
        // The argument named cursor becomes the order bean's first field, and the second field is
        // fixed at 1.
        OrderRequestBean bean = new OrderRequestBean(cursor,1);
        model.requestConvertTime(bean,handler);
    }

    /**
     * 获取钻石余额
     */
    public void requestDiamond(RequestHandler handler){
        model.requestDiamond(handler);
    }

    /**
     * 获取商品列表
     */
    public void requestGoogsList(RequestHandler handler){

        // The goods list is always requested with the type string "2".
        model.requestGoodsList("2",handler);
    }

}
