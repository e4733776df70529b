/*
 * View model for a web-view fragment that adds no state or requests of its own. It only hands the
 * application, activity and data factory to BaseViewModel.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;

public class WebviewFragmentViewModel extends BaseViewModel<BaseDataFactory> {

    public WebviewFragmentViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

}
