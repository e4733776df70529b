/*
 * Serves the channel screen by relaying reads and writes of the current channel, the unread
 * messages and the user info to the shared BaseDataFactory, and by building paged requests for
 * channel friends and online users. Results of each request come back through the RequestHandler
 * the caller passes in, not as return values.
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
import io.speak.mediator_bean.responsebean.UnreadBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.HashMap;

public class ChannelViewModel extends BaseViewModel<BaseDataFactory> {

    public ChannelViewModel(@NonNull Application application, FragmentActivity activity,BaseDataFactory model) {
        super(application, activity,model);
    }

    /**
     * Title text held in LiveData, so observers see each new value that is set.
     */
    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    //获取当前房间信息
    public ChannelBean getChannelBean(){
        return model.getChannelBean();
    }

    //更新房间信息
    public void updateChannelBean(ChannelBean bean) {
        // Replaces the channel stored in the factory; the false flag is passed to setChannelBean
        // as given.
        model.setChannelBean(bean,false);
    }

    //抛出系统消息列表
    public UnreadBean getUnreadMessage() {
        return model.getUnreadMessage();
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    public void requestChannelFriend(String id, RequestHandler defaultHandler) {
        // Pages by cursor: id is sent as the cursor and each page asks for 20 entries;
        // requestChannelOnline below builds the same map.
        HashMap<String, String> map = new HashMap<>();
        map.put("cursor", id);
        map.put("count", "20");
        model.requestChannelFriend(map, defaultHandler);
    }

    public void requestChannelOnline(String id, RequestHandler defaultHandler) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cursor", id);
        map.put("count", "20");
        model.requestChannelOnline(map, defaultHandler);
    }

    public void requestPreCheck(RequestHandler defaultHandler) {
        // The pre-check always sends the fixed action "create".
        model.requestPreCheck("create", defaultHandler);
    }
}
