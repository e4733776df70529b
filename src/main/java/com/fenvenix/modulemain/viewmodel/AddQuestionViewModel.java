/*
 * Thin view-model for composing a question. Each method forwards straight to the shared
 * BaseDataFactory model held by BaseViewModel, so results reach the caller only through the
 * RequestHandler it passes in.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.AddQnaRequestBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

public class AddQuestionViewModel extends BaseViewModel<BaseDataFactory> {

    /**
     * Observable string the view can bind to; nothing in this class writes it.
     */
    public MutableLiveData<String> lv_title = new MutableLiveData<>();


    public AddQuestionViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    public void requestAddQna(AddQnaRequestBean bean, RequestHandler handler) {
        model.requestAddQna(bean, handler);
    }
    /**
     * Forwards the same string to the model's requestUploadPic, and the result arrives on handler.
     */
    public void requestUpdatePic(String pic, RequestHandler handler) {
        model.requestUploadPic(pic, handler);
    }
}
