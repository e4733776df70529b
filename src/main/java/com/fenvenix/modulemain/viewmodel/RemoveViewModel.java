/*
 * Backs the account-removal screen with a content text live data and commit and cancel click
 * hooks. Three constructors match the base class forms, so it can be built with or without a data
 * factory. The shorter forms take no activity.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;

/**
 * 注销账号
 */
public class RemoveViewModel extends BaseViewModel<BaseDataFactory> {
    public RemoveViewModel(@NonNull Application application) {
        super(application);
    }

    public RemoveViewModel(@NonNull Application application, BaseDataFactory dataFactory) {
        super(application, dataFactory);
    }

    public RemoveViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory dataFactory) {
        super(application, activity, dataFactory);
    }

    public MutableLiveData<String> lv_content = new MutableLiveData<>();

    public void clickCommit(){

    }

    public void clickCancel(){

    }
}
