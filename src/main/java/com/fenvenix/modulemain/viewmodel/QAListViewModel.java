/*
 * Forwards the question-and-answer list requests to the data factory: the latest question for a
 * user, a window of questions around a given one, and the detail of one question.
 * requestChainDetail takes a question id as its anchor, so a caller needs an id from an earlier
 * result before paging.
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

import java.util.HashMap;

/**
 * QA列表
 */
public class QAListViewModel extends BaseViewModel<BaseDataFactory> {

    public QAListViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory dataFactory) {
        super(application, activity, dataFactory);
    }

    public MutableLiveData<String> lv_title = new MutableLiveData<>();
    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    //获取最近一个问题
    public void requestLastQuestion(String uid, RequestHandler requestHandler) {
        model.requestLastQuestion(uid, requestHandler);
    }

    //根据问题ID，向前（action = pre）或向后（action = next）拉取5个问题
    public void requestChainDetail(String currentId, boolean isPre, RequestHandler requestHandler) {
        // Window size is fixed at 5. isPre true sends action "pre" and false sends "next", so
        // requestChainDetail("q1", true, h) asks for the 5 questions on the pre side of q1.
        HashMap<String, String> map = new HashMap<>();
        map.put("count","5");
        map.put("currentId",currentId);
        map.put("action",isPre ? "pre" : "next");
        model.requestChainDetail(map, requestHandler);
    }

    //获取问答详情
    public void requestQnaDetail(String questionId, RequestHandler requestHandler) {
        model.requestQnaDetail(questionId, requestHandler);
    }
}
