/*
 * Minimal view model that exposes a title LiveData and the user info cached in the shared data
 * factory, and makes no requests of its own.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.responsebean.UserInfoBean;

public class EmptyViewModel extends BaseViewModel<BaseDataFactory> {

    public EmptyViewModel(@NonNull Application application, FragmentActivity activity,BaseDataFactory model) {
        super(application, activity,model);
    }

    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    /**
     * Returns whatever the factory holds at the moment; no fetch is made here.
     */
    public UserInfoBean getUserInfo(){
        return model.getUserInfo();
    }
}
