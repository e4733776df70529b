/*
 * View-model for the certification intro screen, limited to a bindable title and a synchronous
 * read of the current user from the shared model.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.responsebean.UserInfoBean;

public class CertificationIntroViewModel extends BaseViewModel<BaseDataFactory> {

    public MutableLiveData<String> lv_title = new MutableLiveData<>();


    public CertificationIntroViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    /**
     * Pass-through to the model's getUserInfo with no arguments or transformation.
     */
    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }
}
