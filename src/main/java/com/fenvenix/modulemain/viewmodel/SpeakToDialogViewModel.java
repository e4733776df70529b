/*
 * Holds nothing beyond BaseViewModel's state. It only passes the application, activity and data
 * factory to the base constructor.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;

public class SpeakToDialogViewModel extends BaseViewModel<BaseDataFactory> {

    public SpeakToDialogViewModel(@NonNull Application application, FragmentActivity context, BaseDataFactory model) {
        super(application, context, model);
    }
}
