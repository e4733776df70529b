/*
 * View-model for viewing an answer: it exposes the current user info and fetches one Qna detail by
 * id through the shared model.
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

public class AnswerViewModel extends BaseViewModel<BaseDataFactory> {

    public MutableLiveData<String> lv_title = new MutableLiveData<>();


    public AnswerViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    /**
     * The id is passed through unchanged, and the detail or an error reaches the caller only
     * through handler.
     */
    public void requestQnaDetail(String qnaId, RequestHandler handler) {
        model.requestQnaDetail(qnaId, handler);
    }
}
