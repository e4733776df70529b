/*
 * Builds the requests for the block list screen. Lock and unlock send the same LockRequestBean
 * shape, and only the model call differs. The list request pages by cursor in groups of 20.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.LockRequestBean;

import java.util.HashMap;

public class ShieldListViewModel extends BaseViewModel<BaseDataFactory> {
    public ShieldListViewModel(@NonNull Application application, FragmentActivity context, BaseDataFactory model) {
        super(application, context, model);
    }

    /**
     * 屏蔽用户
     */
    public void requestLock(String replyId, String userId, RequestHandler handler) {
        // The bean carries the reply id as its id and the target user id. Both are passed through
        // unchecked, so null values go to the model as they are.
        LockRequestBean bean = new LockRequestBean();
        bean.setUserId(userId);
        bean.setId(replyId);
        model.requestLock(bean, handler);
    }

    /**
     * 解锁用户
     */
    public void requestUnLock(String replyId, String userId, RequestHandler handler) {
        LockRequestBean bean = new LockRequestBean();
        bean.setUserId(userId);
        bean.setId(replyId);
        model.requestUnlock(bean, handler);
    }

    /**
     * Sends count "20", cursor as lastId's decimal string (for example 35 gives "35"), and id
     * unchanged.
     */
    public void requestList(String id, long lastId, RequestHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        map.put("count", "20");
        map.put("cursor", lastId + "");
        map.put("id", id);
        model.requestBlockList(map, handler);
    }
}
