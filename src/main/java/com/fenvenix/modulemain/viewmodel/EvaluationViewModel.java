/*
 * Sends a rating for a seller: it wraps the seller id and rate into a StarRequestBean and passes
 * it to the shared data factory, whose result reaches the caller's handler. It also exposes the
 * cached user info and a content LiveData.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.StarRequestBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

public class EvaluationViewModel extends BaseViewModel<BaseDataFactory> {

    public EvaluationViewModel(@NonNull Application application, FragmentActivity activity,BaseDataFactory model) {
        super(application, activity,model);
    }

    public MutableLiveData<String> lv_content = new MutableLiveData<>();


    public UserInfoBean getUserInfo(){
        return model.getUserInfo();
    }

    public void requestChatReview(String sellerId, int rate, RequestHandler defaultHandler) {
        // rate is passed through with no range check here, so the caller must supply an acceptable
        // value.
        StarRequestBean bean = new StarRequestBean(sellerId, rate);
        model.requestChatReview(bean, defaultHandler);
    }
}
