/*
 * Bare view-model for the channel name screen; it adds nothing to BaseViewModel beyond fixing the
 * model type to BaseDataFactory.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;

public class ChannelNameViewModel extends BaseViewModel<BaseDataFactory> {

    public ChannelNameViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }
}
