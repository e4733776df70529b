/*
 * Holds the text of a red-packet detail view in lv_content and exposes the cached user from the
 * data factory. It makes no requests.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.responsebean.UserInfoBean;

/**
 * 红包详情
 */
public class RedPackViewModel extends BaseViewModel<BaseDataFactory> {

    public MutableLiveData<String> lv_content = new MutableLiveData<>();

    public RedPackViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory dataFactory) {
        super(application, activity, dataFactory);
    }

    public UserInfoBean getUserInfo(){
        return model.getUserInfo();
    }
}
