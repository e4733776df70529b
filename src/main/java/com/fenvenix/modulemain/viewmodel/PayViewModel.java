/*
 * Wraps payment calls for the shared data model. requestOrder builds an order request from a goods
 * id, and the two payment methods each wrap an order id the same way, differing only in which
 * model request they call. Every call hands results to the caller's handler, and nothing is stored
 * here.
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

public class PayViewModel extends BaseViewModel<BaseDataFactory> {

    public PayViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    public void requestOrder(String goodsId, RequestHandler handler){
        // The second constructor argument is always 1 here.
        OrderRequestBean orderRequestBean = new OrderRequestBean(goodsId,1);
        model.requestOrder(orderRequestBean,handler);
    }
    public void requestPayZFB(String orderId,RequestHandler handler){
        // The same wrapping as in requestPayWX; only the model call differs.
        OrderidRequestBean bean = new OrderidRequestBean(orderId);
        model.requestPayZFB(bean,handler);
    }
    public void requestPayWX(String orderId,RequestHandler handler){
        OrderidRequestBean bean = new OrderidRequestBean(orderId);
        model.requestPayWX(bean,handler);
    }

    public ChannelBean getChannelBean() { return model.getChannelBean(); }
    /**
     * Reads the cached records for display; no request is made.
     */
    public UserInfoBean getUserInfo() { return model.getUserInfo(); }
}
