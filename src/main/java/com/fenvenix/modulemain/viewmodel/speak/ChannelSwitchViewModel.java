/*
 * Backs the channel-switch dialog. It loads channel members in pages of 20 with an optional search
 * query, and asks the data factory to transfer a channel to a chosen user. It also stores an
 * updated channel bean through the data factory. The dialog hands itself over through
 * setComponent, and stateLiveData is seeded in the constructor so it starts with a value.
 */
package com.fenvenix.modulemain.viewmodel.speak;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.fenvenix.modulemain.dialog.ChannelSwitchDialog;

import io.heart.config.http.model.RequestHandler;
import io.heart.custom.architecture.IComponentResolver;
import io.heart.kit.base.BaseViewModel;
import io.heart.kit.base.event.StateLiveData;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.LockRequestBean;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.HashMap;

/**
 * 切换频道
 */
public class ChannelSwitchViewModel extends BaseViewModel<BaseDataFactory> implements IComponentResolver<ChannelSwitchDialog> {

    /**
     * Set by setComponent, and null until the dialog registers itself.
     */
    public ChannelSwitchDialog component;

    public StateLiveData<Object> stateLiveData;

    public ChannelSwitchViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
        stateLiveData=new StateLiveData<>();
        // Seeded with a placeholder object so the live data holds a non-null value from
        // construction on.
        stateLiveData.setValue(new Object());
    }


    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }


    public void requestList(String id, String cursor, String query, RequestHandler handler){
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("cursor", cursor);
        map.put("count", "20");
        // A null or empty query is sent as an empty string, so the map always carries a query key
        // alongside id, cursor and count.
        if (!TextUtils.isEmpty(query)){
            map.put("query", query);
        }else {
            map.put("query", "");
        }
        model.requestChannelMember(map, handler);

    }
    /**
     * channelId goes into the bean's id and the target user's id into userId, and the handler
     * receives the transfer result.
     */
    public void requestTransfer(String channelId, String id, RequestHandler handler) {
        LockRequestBean bean = new LockRequestBean();
        bean.setId(channelId);
        bean.setUserId(id);

        model.requestTransferChannel(bean, handler);
    }

    public void updateChannelBean(ChannelBean bean) {
        model.setChannelBean(bean, true);
    }

    @Override
    public void setComponent(ChannelSwitchDialog component, @Nullable Object... args) {
        this.component = component;
    }
}
