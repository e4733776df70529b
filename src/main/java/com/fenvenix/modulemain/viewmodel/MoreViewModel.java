/*
 * Hands its screen the channel and user records cached in the shared data model. It fetches
 * nothing itself, and lv_title is a bindable text holder.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

public class MoreViewModel extends BaseViewModel<BaseDataFactory> {

    /**
     * Set and read by the view layer; this class never writes it.
     */
    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public MoreViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    public ChannelBean getChannelBean() {
        return model.getChannelBean();
    }

    public UserInfoBean getUserInfo(){
        return model.getUserInfo();
    }

}
