/*
 * Holds one observable title string, lv_title, for the screen that owns it; it makes no requests
 * and keeps no other state.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;

public class ImageViewModel extends BaseViewModel<BaseDataFactory> {
    /**
     * Has no value until a caller sets it.
     */
    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public ImageViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

}
