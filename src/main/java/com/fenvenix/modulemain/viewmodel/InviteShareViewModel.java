/*
 * Holds only a title LiveData for an invite-share screen; the application, activity and
 * BaseDataFactory model go straight to the inherited constructor.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;

public class InviteShareViewModel extends BaseViewModel<BaseDataFactory> {
    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public InviteShareViewModel(@NonNull Application application, FragmentActivity mActivity, BaseDataFactory model) {
        super(application, mActivity, model);
    }
}
