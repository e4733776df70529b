/*
 * Holds the three texts of a rules screen as live data: title, body and commit label. It has no
 * logic or requests.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;

/**
 * 规则说明
 */
public class RuleViewModel extends BaseViewModel<BaseDataFactory> {
    public RuleViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory dataFactory) {
        super(application, activity, dataFactory);
    }

    public MutableLiveData<String> lv_title = new MutableLiveData<>();
    public MutableLiveData<String> lv_content = new MutableLiveData<>();
    public MutableLiveData<String> lv_commit = new MutableLiveData<>();
}
