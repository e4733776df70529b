/*
 * View-model that pages through box history: it turns a type and cursor into string request
 * parameters and hands them to the model, whose response goes to the caller's handler.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.HashMap;

public class AnswerListViewModel extends BaseViewModel<BaseDataFactory> {

    public AnswerListViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    /**
     * The page size is fixed at 20, and the numbers become strings by concatenation, so type 2
     * with cursor 0 gives count "20", cursor "0", type "2".
     */
    public void requestList(int type, long cursor, RequestHandler handler) {
        HashMap<String, String> params = new HashMap<>();
        params.put("count", "20");
        params.put("cursor", cursor + "");
        params.put("type", type + "");
        model.requestBoxHistory(params, handler);
    }
}
