/*
 * Holds only a bindable title and passes the application, activity and data factory to
 * BaseViewModel.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;

public class VideoViewModel extends BaseViewModel<BaseDataFactory> {
    /**
     * 标题
     */
    public MutableLiveData<String> lv_title = new MutableLiveData<>();



    public VideoViewModel(@NonNull Application application, FragmentActivity context, BaseDataFactory model) {
        super(application, context, model);

    }


}
