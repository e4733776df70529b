/*
 * Powers user search and follow toggling from the results. requestSearchUser sends a paged query,
 * and requestChangeFollow builds the same follow request as ProfileViewModel. Both pass results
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
import io.speak.mediator_bean.requestbean.FollowRequestBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.HashMap;

/**
 * 搜索
 */
public class SearchViewModel extends BaseViewModel<BaseDataFactory> {

    public MutableLiveData<String> lv_title = new MutableLiveData<>();
    public SearchViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory dataFactory) {
        super(application, activity, dataFactory);
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    //搜索用户
    public void requestSearchUser(String keyword, String cursor, RequestHandler requestHandler) {
        // Page size is fixed at 10. The cursor is a String sent as given, unlike the long cursor
        // that PublishedViewModel converts.
        HashMap<String, String> map = new HashMap<>();
        map.put("keyword",keyword);
        map.put("cursor",cursor);
        map.put("count","10");
        model.requestSearchUser(map, requestHandler);
    }

    //关注、取关
    public void requestChangeFollow(String followeeUid, int followType, RequestHandler requestHandler) {
        FollowRequestBean requestBean = new FollowRequestBean(followeeUid, followType);
        model.requestChangeFollow(requestBean, requestHandler);
    }
}
