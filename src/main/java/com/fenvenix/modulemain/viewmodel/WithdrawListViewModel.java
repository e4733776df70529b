/*
 * Pages through withdrawal records for a list screen by turning a cursor into a request map for
 * the data factory, and exposes the cached user info.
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

public class WithdrawListViewModel extends BaseViewModel<BaseDataFactory> {


    public WithdrawListViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    public void requestList(long cursor, RequestHandler handler) {
        // Every page asks for 20 records, and the cursor is sent as its decimal string; for
        // example, cursor 40 becomes "40".
        HashMap<String, String> map = new HashMap<>();
        map.put("count", "20");
        map.put("cursor", cursor + "");
        model.requestWithdrawList(map, handler);
    }
}
