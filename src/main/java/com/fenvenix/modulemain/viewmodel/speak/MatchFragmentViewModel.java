/*
 * Backs the match fragment. It reads cached user and unread data, and requests the match switch,
 * unread counts, avatar pages and switch status from the data factory. It also pushes unread
 * updates back through the factory's local update. Three binding commands handle taps: one opens
 * the message screen through ARouter, and two open links configured for the left and right match
 * images. The fragment is attached with setComponent.
 */
package com.fenvenix.modulemain.viewmodel.speak;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvenix.modulemain.fragment.MatchFragment;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.kit.base.binding.BindingCommand;
import io.heart.mediator_http.app.BaseDataFactory;
import io.heart.speak_resource.AppImageResCache;
import io.speak.mediator_bean.requestbean.MatchSwitchRequestBean;
import io.speak.mediator_bean.responsebean.UnreadBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.HashMap;

/**
 * 匹配
 */
public class MatchFragmentViewModel extends BaseViewModel<BaseDataFactory> {

    public MatchFragment component;

    public MatchFragmentViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }


    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }


    public UnreadBean getUnreadMessage() {
        return model.getUnreadMessage();
    }


    public void requestMatchSwitch(boolean isOn, RequestHandler handler) {
        MatchSwitchRequestBean bean = new MatchSwitchRequestBean();
        // The boolean is sent as status 1 for on and 0 for off.
        bean.setStatus(isOn ? 1 : 0);
        model.requestMatchSwitch(bean, handler);
    }


    //获取未读消息
    public void requestUnreadMessage(RequestHandler handler) {
        model.requestUnRead(handler);
    }

    public void requestAvatar(long cursor, RequestHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        // Avatars are requested seven at a time, and the cursor is sent as its decimal string; for
        // example, cursor 0 becomes "0".
        map.put("count", "7");
        map.put("cursor", cursor + "");
        model.requestAvatars(map, handler);
    }

    //获取开关状态
    public void requestSwitchStatus(RequestHandler handler) {
        // The switch status is looked up by the key "matchStatus".
        model.requestSwitchStatus("matchStatus", handler);
    }



    public BindingCommand onClickNotice = new BindingCommand<>(() -> ARouter.getInstance()
            .build("/activity/message")
            .navigation());

    public BindingCommand onClickLeft = new BindingCommand<>(() -> {
        // Only a cached "matchLeft" entry of type 2 launches anything, by parsing its scheme
        // string as a URI and opening it with ACTION_VIEW. A missing entry or any other type makes
        // the tap do nothing.
        if (AppImageResCache.getImageFileCache("matchLeft") != null) {
            if (AppImageResCache.getImageFileCache("matchLeft").getType() == 2) {
                Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(AppImageResCache.getImageFileCache("matchLeft").getScheme()));
                mActivity.startActivity(view);
            }
        }
    });

    public BindingCommand onClickRight = new BindingCommand<>(() -> {
        // Follows the same rule as onClickLeft, using the "matchRight" cache entry instead.
        if (AppImageResCache.getImageFileCache("matchRight") != null) {
            if (AppImageResCache.getImageFileCache("matchRight").getType() == 2) {
                Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(AppImageResCache.getImageFileCache("matchRight").getScheme()));
                mActivity.startActivity(view);
            }
        }
    });

    public void setComponent(MatchFragment component) {
        this.component = component;
    }

    public void updateUnReadMessage(UnreadBean bean) {
        model.updateLocalUnreadMessage(bean);
    }
}
