/*
 * Loads the goods list of type "2" and the diamond balance, and sends a convert-time order for one
 * chosen id, each through the shared data factory, with results going to the caller's
 * RequestHandler. It also exposes the cached user info and a content LiveData.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.OrderRequestBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

public class ConvertTimeViewModel extends BaseViewModel<BaseDataFactory> {

    public ConvertTimeViewModel(@NonNull Application application, FragmentActivity activity,BaseDataFactory model) {
        super(application, activity,model);
    }

    public MutableLiveData<String> lv_content= new MutableLiveData<>();

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    /**
     * 股设置列表
     */
    public void requestGoogsList(RequestHandler defaultHandler) {
        // Type "2" selects this list; DiamondViewModel asks the same call for "1".
        model.requestGoodsList("2", defaultHandler);
    }

    public void requestConvertTime(String id, RequestHandler defaultHandler) {
        // The order is built from the given id and a fixed second value of 1.
        OrderRequestBean bean = new OrderRequestBean(id, 1);
        model.requestConvertTime(bean, defaultHandler);
    }

    public void requestDiamond(RequestHandler defaultHandler) {
        model.requestDiamond(defaultHandler);
    }
}
