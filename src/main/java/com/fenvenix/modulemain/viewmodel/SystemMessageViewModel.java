/*
 * Supports the system message list. It exposes the model's unread counts and pages system messages
 * by cursor.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.responsebean.UnreadBean;

import java.util.HashMap;

public class SystemMessageViewModel extends BaseViewModel<BaseDataFactory> {
    /**
     * 标题
     */
    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public SystemMessageViewModel(@NonNull Application application, FragmentActivity context, BaseDataFactory model) {
        super(application, context, model);
    }

    public UnreadBean getUnreadMessage() {
        return model.getUnreadMessage();
    }

    /**
     * 查询列表
     */
    public void requestList(long lastId, RequestHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        // Each page holds 20 items. The cursor is lastId as a decimal string, and type is fixed at
        // "1" for every call.
        map.put("count", "20");
        map.put("cursor", lastId + "");
        map.put("type", "1");
        model.requestSystemMessage(map, handler);
    }
}
