/*
 * Backs an income list screen: it exposes the stored user and asks the data layer for one page of
 * received records at a time. Each reply is delivered to the caller's RequestHandler.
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

public class IncomeListViewModel extends BaseViewModel<BaseDataFactory> {
    public IncomeListViewModel(@NonNull Application application, FragmentActivity mActivity, BaseDataFactory model) {
        super(application, mActivity, model);
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    /**
     * Asks for 20 records per call. The cursor is sent as its decimal text, so a cursor of 0
     * becomes "0".
     */
    public void requestList(long cursor, RequestHandler requestHandler) {
        HashMap<String, String> map = new HashMap<>();
        map.put("count", "20");
        map.put("cursor", cursor + "");
        model.requestReceived(map, requestHandler);
    }
}
