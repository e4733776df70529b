/*
 * Supplies a question detail screen with the cached user and a title live data. It fetches one
 * question's detail through the data factory and passes the result straight to the caller's
 * handler.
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

/**
 * 获取问题详情
 */
public class QuestionDetailViewModel extends BaseViewModel<BaseDataFactory> {

    public QuestionDetailViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory dataFactory) {
        super(application, activity, dataFactory);
    }

    public MutableLiveData<String> lv_title = new MutableLiveData<>();
    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    /**
     * Same call as QAListViewModel.requestQnaDetail; the id is forwarded unchanged.
     */
    public void requestQnaDetail(String questionId, RequestHandler requestHandler) {
        model.requestQnaDetail(questionId, requestHandler);
    }

}
