/*
 * Minimal view-model for the camera screen holding only a bindable title; its construction wiring
 * is inherited from BaseViewModel.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;

public class CameraViewModel extends BaseViewModel<BaseDataFactory> {

    /**
     * Has no value until a caller posts or sets one.
     */
    public MutableLiveData<String> lv_title = new MutableLiveData<>();


    public CameraViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }
}
