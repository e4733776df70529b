/*
 * Fetches launch-screen data for its screen by handing the caller's handler straight to the model,
 * which delivers the response.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;

public class GuideViewModel extends BaseViewModel<BaseDataFactory> {


    public GuideViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    /**
     * No result is kept here; only the handler sees the response.
     */
    public void requestLaunchScreen(RequestHandler handler) {
        model.requestLaunchScreen(handler);
    }
}
