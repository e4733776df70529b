/*
 * Backs the home screen: it reads the cached user and unread counts from the model and forwards
 * list and chat requests to it, leaving every response to the caller's handler.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.SessionRequestBean;
import io.speak.mediator_bean.responsebean.UnreadBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.HashMap;

public class HomeViewModel extends BaseViewModel<BaseDataFactory> {
    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public HomeViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    public UserInfoBean getUserInfo() {
        return this.model.getUserInfo();

    }

    /**
     * Returns the unread summary the model already holds; no request is made.
     */
    public UnreadBean getUnreadMessage(){
        return this.model.getUnreadMessage();
    }


    public void requestBanner(RequestHandler handler) {
        model.requestBanner(handler);

    }

    public void requestBonus(RequestHandler handler) {
        model.requestBonus(handler);
    }


    /**
     * Always asks for the first page, cursor "0", with 20 entries, so this list is not paged.
     */
    public void requestChatHot(RequestHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        map.put("count", "20");
        map.put("cursor", "0");
        model.requestChatHot(map, handler);

    }

    /**
     * Paged, unlike requestChatHot: the caller's cursor becomes a decimal string, e.g. 40 becomes
     * "40", with a fixed page size of 20.
     */
    public void requestOnlineHost(long cursor, RequestHandler handler) {
        HashMap<String, String> map = new HashMap<>();
        map.put("count", "20");
        map.put("cursor", cursor + "");
        model.requestOnlineHost(map, handler);
    }


    public void requestQnaTimes(RequestHandler requestHandler) {
        model.requestQnaTimes(requestHandler);
    }

    /**
     * The session request body goes to the model unchanged.
     */
    public void requestStartChat(SessionRequestBean sessionRequestBean, RequestHandler requestHandler) {
        model.requestStartChat(sessionRequestBean, requestHandler);
    }
}
