/*
 * View-model for the call record list: it pages the chat list by cursor and starts a chat session,
 * each by handing a request to the shared model and leaving the reply to the caller's handler.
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
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.HashMap;

public class CallRecordViewModel extends BaseViewModel<BaseDataFactory> {

    public MutableLiveData<String> lv_title = new MutableLiveData<>();


    public CallRecordViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    /**
     * The page size is fixed at 20 and the cursor is sent as its decimal string, so cursor 150
     * yields count "20" and cursor "150".
     */
    public void requestChatList(long cursor, RequestHandler handler) {
        HashMap<String, String> params = new HashMap<>();
        params.put("count", "20");
        params.put("cursor", cursor + "");
        model.requestChatList(params, handler);
    }
    public void requestStartChat(SessionRequestBean sessionRequestBean, RequestHandler handler) {
        model.requestStartChat(sessionRequestBean, handler);
    }
}
