/*
 * Passes match-screen requests to the data model: paged avatar loads, match reminders, starting a
 * match, and stopping one by session id. Each result reaches the caller only through its
 * RequestHandler, and lv_title is the only state kept here.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.PurposeRequestBean;
import io.speak.mediator_bean.requestbean.SessionRequestBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.HashMap;

public class MatchViewModel extends BaseViewModel<BaseDataFactory> {

    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public MatchViewModel(@NonNull Application application, FragmentActivity context, BaseDataFactory dataFactory) {
        super(application, context, dataFactory);
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    public void requestAvatar(long cursor, RequestHandler handler) {
        HashMap<String, String> params = new HashMap<>();
        // Pages hold a fixed 7 avatars; the cursor is sent as its decimal string, so 42 becomes
        // "42".
        params.put("count", "7");
        params.put("cursor", cursor + "");
        model.requestAvatars(params, handler);
    }

    public void requestMatchRemind(PurposeRequestBean requestBean, RequestHandler handler) {
        model.requestMatchRemind(requestBean, handler);
    }

    public void requestStartMatch(PurposeRequestBean requestBean, RequestHandler handler) {
        model.requestStartMatch(requestBean, handler);
    }

    public void requestStopMatch(String sessionId, RequestHandler handler) {
        // Only the session id is sent to stop a match, wrapped in a SessionRequestBean.
        SessionRequestBean sessionRequestBean = new SessionRequestBean(sessionId);
        model.requestStopMatch(sessionRequestBean, handler);
    }
}
