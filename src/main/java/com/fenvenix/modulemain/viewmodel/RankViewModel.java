/*
 * Fronts three ranking requests, hot, rich and top, plus the cached user. Each request is
 * forwarded to the data factory with only the caller's handler. Because the handler receives the
 * response directly, each ranking can use its own handler and be refreshed on its own.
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

public class RankViewModel extends BaseViewModel<BaseDataFactory> {

    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public RankViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory dataFactory) {
        super(application, activity, dataFactory);
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    public void requestHotRank(RequestHandler handler) {
        model.requestHotRank(handler);
    }

    public void requestRichRank(RequestHandler handler) {
        model.requestRichRank(handler);
    }

    public void requestTopRank(RequestHandler handler) {
        model.requestTopRank(handler);
    }
}
