/*
 * Loads the gift list and the diamond balance, and sends a gift, each through the shared data
 * factory, with results going to the caller's RequestHandler. Sending a gift reads the current
 * channel to attach a room id; the class also exposes the cached user info and the current
 * channel.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.GiveRequestBean;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;

public class GiftViewModel  extends BaseViewModel<BaseDataFactory>{

    public GiftViewModel(@NonNull Application application, FragmentActivity activity,BaseDataFactory model) {
        super(application, activity,model);
    }

    public UserInfoBean getUserInfo(){
        return model.getUserInfo();
    }
    public ChannelBean getChannelBean(){
        return model.getChannelBean();
    }

    /**
     * 请求礼物列表
     */
    public void requestGiftList(RequestHandler defaultHandler) {
        model.requestGiftList(defaultHandler);
    }

    //请求送礼接口
    public void requestGive(String giftId,String toName,int count,RequestHandler defaultHandler) {
        // The room id is set only when a current channel exists, so a gift sent outside a room
        // goes without one.
        GiveRequestBean requestBean = new GiveRequestBean();
        if (getChannelBean() != null)
            requestBean.setRoomId(getChannelBean().getId());
        requestBean.setGiftId(giftId);
        // The request takes a list of recipients, but this method always sends a single one,
        // toName.
        ArrayList<String> users = new ArrayList<>();
        users.add(toName);
        requestBean.setToUserId(users);
        requestBean.setNum(count);
        model.requestGive(requestBean, defaultHandler);
    }

    /**
     * 请求余额
     * */
    public void requestDiamond(RequestHandler defaultHandler) {
        model.requestDiamond(defaultHandler);
    }
}
