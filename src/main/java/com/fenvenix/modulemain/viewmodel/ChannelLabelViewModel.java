/*
 * View-model for choosing channel labels; its one job is to ask the shared model for the tag list,
 * with the reply going to the caller's handler.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;

public class ChannelLabelViewModel extends BaseViewModel<BaseDataFactory> {

    public ChannelLabelViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    public void requestTagList(RequestHandler handler) {
        model.requestTagList(handler);
    }
}
