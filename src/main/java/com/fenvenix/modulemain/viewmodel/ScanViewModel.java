/*
 * Gives the QR-code scan screen a title live data and the cached user from the data factory. It
 * makes no requests.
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
 * 扫描二维码
 */
public class ScanViewModel extends BaseViewModel<BaseDataFactory> {
    public ScanViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory dataFactory) {
        super(application, activity, dataFactory);
    }

    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public UserInfoBean getUserInfo(){
        return model.getUserInfo();
    }

}
