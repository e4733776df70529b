/*
 * Builds requests for the user's own post list: paging the list by cursor, marking a post deleted
 * and checking publish status. Each request is handed to the data factory with the caller's
 * handler, and no results are kept here.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.MarkDeleteRequestBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.HashMap;

/**
 * 我的发布
 */
public class PublishedViewModel extends BaseViewModel<BaseDataFactory> {
    public PublishedViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory dataFactory) {
        super(application, activity, dataFactory);
    }

    public MutableLiveData<String> lv_title = new MutableLiveData<>();
    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    //发布列表
    public void requestList(long cursor, RequestHandler handler) {
        // Page size is fixed at 20. The cursor is sent as a decimal string, so cursor 0 becomes
        // "0".
        HashMap<String, String> map = new HashMap<>();
        map.put("count","20");
        map.put("cursor",cursor+"");
        model.requestPublishedList(map, handler);
    }

    //删除文章
    public void requestMarkDelete(String publishId, RequestHandler handler) {
        // The second argument is always 0 here; its meaning is left to MarkDeleteRequestBean.
        MarkDeleteRequestBean requestBean = new MarkDeleteRequestBean(publishId, 0);
        model.requestMarkDelete(requestBean, handler);
    }

    public void requestCheckPublish(RequestHandler requestHandler){
        model.requestCheckPublish(requestHandler);
    }
}
