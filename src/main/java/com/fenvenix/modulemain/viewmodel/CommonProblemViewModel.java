/*
 * Holds only a title LiveData for its screen, on top of the base view model wired to the shared
 * data factory.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;

public class CommonProblemViewModel extends BaseViewModel<BaseDataFactory> {

    public CommonProblemViewModel(@NonNull Application application, FragmentActivity activity,BaseDataFactory model) {
        super(application, activity,model);
    }

    /**
     * Set this to push a new title to its observers.
     */
    public MutableLiveData<String> lv_title = new MutableLiveData<>();
}
