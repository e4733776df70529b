/*
 * Backs a withdrawal-detail screen. It holds a title string for the view to observe and forwards a
 * detail request, keyed by id, to the shared data factory, which reports back through the caller's
 * RequestHandler.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;

public class WithDrawDetailViewModel extends BaseViewModel<BaseDataFactory> {

    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public WithDrawDetailViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    public void requestWithdrawDetail(String id, RequestHandler handler) {
        model.requestWithdrawDetail(id, handler);
    }

}
