/*
 * Passes requests through for an online-channel list screen. It forwards paged list requests and
 * follow changes to the shared data model with caller-supplied handlers, and it reads or stores
 * the current channel and user records.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.FollowRequestBean;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

public class OnlineViewModel extends BaseViewModel<BaseDataFactory> {

    public OnlineViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    /**
     * The handler is raw-typed, so the response type is whatever the model's requestChannelOnline
     * delivers.
     */
    public void requestList(String date, RequestHandler handler){
        model.requestChannelOnline(date,handler);
    }

    /**
     * Wraps userId and type into a FollowRequestBean unchanged; the type value is not checked
     * here.
     */
    public void requestFollow(String userId, int type, RequestHandler handler){
        FollowRequestBean followRequestBean = new FollowRequestBean(userId,type);
        model.requestChangeFollow(followRequestBean,handler);
    }

    public ChannelBean getChannelBean() { return model.getChannelBean(); }
    public UserInfoBean getUserInfo(){ return model.getUserInfo(); }
    /**
     * Passes true as the model's second flag, unlike NearFragmentViewModel, which passes false.
     */
    public void updateChannelBean(ChannelBean bean){
        model.setChannelBean(bean,true);
    }

}
