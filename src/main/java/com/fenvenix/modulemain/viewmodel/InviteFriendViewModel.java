/*
 * Supports an invite-friends screen by passing requests to the shared BaseDataFactory and exposing
 * the user and channel it stores. Replies go to the caller's RequestHandler.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.HashMap;

public class InviteFriendViewModel extends BaseViewModel<BaseDataFactory> {
    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public InviteFriendViewModel(@NonNull Application application, FragmentActivity mActivity, BaseDataFactory model) {
        super(application, mActivity, model);
    }

    public ChannelBean getChannelBean() {
        return model.getChannelBean();
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    public void requestInviteFriend(RequestHandler handler) {
        model.requestInviteFriend(handler);
    }

    /**
     * Asks for a share link of type "user" whose content is the current user's id. User info must
     * therefore be loaded before this is called.
     */
    public void requestShareUrl(RequestHandler requestHandler) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "user");
        map.put("content", getUserInfo().getUserId());
        model.requestShareUrl(map, requestHandler);
    }
}
