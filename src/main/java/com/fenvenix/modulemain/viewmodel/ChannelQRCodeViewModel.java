/*
 * Backs the room share screen: it reads the current channel from the shared data factory and asks
 * that factory for a share link, with the result going to the caller's RequestHandler.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.responsebean.ChannelBean;

import java.util.HashMap;

public class ChannelQRCodeViewModel extends BaseViewModel<BaseDataFactory> {

    public ChannelQRCodeViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    //获取当前房间信息
    public ChannelBean getChannelBean(){
        return model.getChannelBean();
    }


    /**
     * 请求分享链接
     */
    public void requestShareUrl(RequestHandler defaultHandler) {
        // Builds the request with type "room" and the current channel's id as content; a channel
        // must already be set, since getId is called on it directly.
        HashMap<String,String> map = new HashMap<>();
        map.put("type","room");
        map.put("content",getChannelBean().getId());
        model.requestShareUrl(map, defaultHandler);
    }
}
