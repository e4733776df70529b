/*
 * Forwards channel requests and cached-state reads to the shared BaseDataFactory model. These
 * cover the online list, a history page, entering a channel, IM login state, and the stored user
 * and channel. It keeps no state of its own, and results arrive through the RequestHandler the
 * caller passes in.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.IDRequestBean;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.HashMap;

public class HistoryViewModel extends BaseViewModel<BaseDataFactory> {
    public HistoryViewModel(Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application,activity,model);
    }


    //请求在线列表
    public void requestList(String channelId, RequestHandler listener){
        model.requestChannelOnline(channelId, listener);
    }

    //请求历史频道列表
    public void requestChannelHistory(String channelId, RequestHandler listener){

        // The given channelId is sent as the paging cursor, with pages of 20 entries.
        HashMap<String, String> maps = new HashMap<>();
        maps.put("cursor",channelId);
        maps.put("count","20");
        model.requestChannelHistory(maps, listener);
    }


    public boolean isIMLogin(){
        return model.isIMLogin();
    }

    public void requestEnter(String channelId, RequestHandler listener) {
        IDRequestBean bean = new IDRequestBean(channelId);
        model.requestEnterChannel(bean,listener);
    }

    public UserInfoBean getUserInfo(){
        return model.getUserInfo();
    }

    public ChannelBean getChannelBean(){
        return model.getChannelBean();
    }

    public void updateChannelBean(ChannelBean channelBean){
        // Stores the channel with the flag set to true, unlike InviteViewModel, which passes
        // false.
        model.setChannelBean(channelBean,true);
    }
}
