/*
 * Holds one observable text value, lv_content, for its screen; it makes no requests and keeps no
 * other state.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;

public class HeadsetViewModel extends BaseViewModel<BaseDataFactory> {
    /**
     * Has no value until a caller sets it.
     */
    public MutableLiveData<String> lv_content = new MutableLiveData<>();

    public HeadsetViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }
}
