/*
 * Carries a single bindable text value, lv_content, for its screen. It makes no requests and keeps
 * no other state beyond the base class.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;

public class NoticeViewModel extends BaseViewModel<BaseDataFactory> {
    public MutableLiveData<String> lv_content = new MutableLiveData<>();

    public NoticeViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

}
