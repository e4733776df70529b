/*
 * Feeds the main screen's list requests by turning a timestamp cursor into the query map the model
 * expects, and exposes the stored user info.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.HashMap;

public class MainFragmentViewModel extends BaseViewModel<BaseDataFactory> {

    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public MainFragmentViewModel(@NonNull Application application, FragmentActivity mActivity, BaseDataFactory model) {
        super(application, mActivity, model);
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    /**
     * 获取Chain列表
     * @param timestamp
     * @param requestHandler
     */
    public void requestChainList(long timestamp, RequestHandler requestHandler) {
        // Pages are fixed at 20 items, and the timestamp is sent as a decimal string under cursor,
        // so 12345 becomes "12345".
        HashMap<String,String> map = new HashMap<>();
        map.put("count","20");
        map.put("cursor", Long.toString(timestamp));
        model.requestChainList(map, requestHandler);
    }

    /**
     * 获取recommend列表
     * @param timestamp
     * @param requestHandler
     */
    public void requestRecommend(long timestamp,RequestHandler requestHandler) {
        // Builds the same paging map as requestChainList; only the model endpoint differs.
        HashMap<String,String> map = new HashMap<>();
        map.put("count","20");
        map.put("cursor", Long.toString(timestamp));
        model.requestRecommend(map, requestHandler);

    }
}
