/*
 * Requests the goods list of type "1" and the diamond balance through the shared data factory,
 * with the caller's RequestHandler receiving each result, and exposes the cached user info and a
 * title LiveData.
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

public class DiamondViewModel extends BaseViewModel<BaseDataFactory> {

    public DiamondViewModel(@NonNull Application application, FragmentActivity activity,BaseDataFactory model) {
        super(application, activity,model);
    }

    public MutableLiveData<String> lv_title = new MutableLiveData<>();


    public UserInfoBean getUserInfo(){
        return model.getUserInfo();
    }

    /**
     * 股设置列表
     */
    public void requestGoogsList(RequestHandler defaultHandler) {
        // Type "1" picks this list; ConvertTimeViewModel asks the same call for "2".
        model.requestGoodsList("1", defaultHandler);
    }

    /**
     * 请求余额
     * */
    public void requestDiamond(RequestHandler defaultHandler) {
        model.requestDiamond(defaultHandler);
    }
}
