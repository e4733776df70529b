/*
 * Drives top-up in steps. requestGoogsList loads the goods on sale, and requestOrder creates an
 * order for one goods id. The order id from that response is then passed to requestPayZFB or
 * requestPayWX to start payment. Each step only forwards to the data factory, so the caller must
 * carry the order id from one handler to the next call.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.OrderRequestBean;
import io.speak.mediator_bean.requestbean.OrderidRequestBean;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

/**
 * 充值
 */
public class RechargeViewModel extends BaseViewModel<BaseDataFactory> {
    public RechargeViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory dataFactory) {
        super(application, activity, dataFactory);
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    public ChannelBean getChannelBean() {
        return model.getChannelBean();
    }

    public void requestGoogsList(RequestHandler handler) {
        // The goods list is always requested with the fixed argument "1".
        model.requestGoodsList("1", handler);
    }

    public void requestOrder(String goodsId, RequestHandler handler) {
        // The second field is fixed at 1, so every order is built with that same value.
        OrderRequestBean requestBean = new OrderRequestBean(goodsId, 1);
        model.requestOrder(requestBean, handler);
    }

    public void requestPayZFB(String orderId, RequestHandler handler) {
        OrderidRequestBean requestBean = new OrderidRequestBean(orderId);
        model.requestPayZFB(requestBean, handler);
    }

    public void requestPayWX(String orderId, RequestHandler handler) {
        OrderidRequestBean requestBean = new OrderidRequestBean(orderId);
        model.requestPayWX(requestBean, handler);
    }
}
