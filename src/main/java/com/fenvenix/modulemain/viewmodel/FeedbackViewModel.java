/*
 * Submits a feedback bean built by the caller to the shared data factory and exposes the cached
 * user info and a title LiveData; the request's result goes to the caller's RequestHandler.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.FeedbackRequestBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

public class FeedbackViewModel extends BaseViewModel<BaseDataFactory> {

    public FeedbackViewModel(@NonNull Application application, FragmentActivity activity,BaseDataFactory model) {
        super(application, activity,model);
    }

    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public UserInfoBean getUserInfo(){
        return model.getUserInfo();
    }

    /**
     * The bean is forwarded as given, so its fields must be filled in before this call.
     */
    public void requestFeedback(FeedbackRequestBean requestBean, RequestHandler defaultHandler) {
        model.requestFeedback(requestBean, defaultHandler);
    }
}
