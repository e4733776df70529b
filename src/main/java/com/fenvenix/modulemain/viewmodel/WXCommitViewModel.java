/*
 * Holds only bindable content text and passes the application, activity and data factory to
 * BaseViewModel.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;

public class WXCommitViewModel extends BaseViewModel<BaseDataFactory> {
    /**
     * 内容
     */
    public MutableLiveData<String> lv_content = new MutableLiveData<>();


    public WXCommitViewModel(@NonNull Application application, FragmentActivity context, BaseDataFactory model) {
        super(application, context, model);

    }


}
