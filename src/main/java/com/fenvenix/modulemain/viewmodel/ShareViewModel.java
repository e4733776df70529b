/*
 * Backs a share screen with a bindable title. It reads the cached channel config and user info
 * from the model and forwards the Q&A count, share and my-question requests, with each reply going
 * straight to the caller's handler.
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

public class ShareViewModel extends BaseViewModel<BaseDataFactory> {
    /**
     * 标题
     */
    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public ShareViewModel(@NonNull Application application, FragmentActivity context, BaseDataFactory model) {
        super(application, context, model);
    }

    /**
     * 获取频道配置
     */
    public ChannelBean getChannelBean() {
        return model.getChannelBean();
    }

    /**
     * 获取缓存用户信息
     */
    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }


    /**
     * 请求问答次数
     */
    public void requestQnaTimes(RequestHandler handler) {
        model.requestQnaTimes(handler);
    }

    /**
     * 请求分享
     */
    public void requestShare(String type, RequestHandler handler) {
        model.requestShare(type, handler);
    }

    /**
     * 请求我的提问列表
     *
     * @param cursor 锚点
     */
    public void requestMyQuestion(long cursor, RequestHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        // The page size is fixed at 40 items per request.
        map.put("count", "40");
        // The cursor is sent as its decimal string, so 0 becomes "0". Each page should pass the
        // anchor taken from the previous reply.
        map.put("cursor", Long.toString(cursor));
        model.requestMyQuestion(map, handler);
    }
}
