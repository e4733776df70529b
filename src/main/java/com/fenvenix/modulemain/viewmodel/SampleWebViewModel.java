/*
 * Minimal view model for a web page screen, with a title live data and a back action. onBackClick
 * sends the base class finish event rather than calling finish directly, so the screen closes
 * through whatever observes that event.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;

public class SampleWebViewModel extends BaseViewModel<BaseDataFactory> {
    public SampleWebViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory dataFactory) {
        super(application, activity, dataFactory);
    }

    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public void onBackClick() {
        sendFinishEvent();
    }
}
