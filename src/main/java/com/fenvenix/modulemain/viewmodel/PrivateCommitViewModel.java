/*
 * Records the user's answer to the privacy agreement in the shared data model through
 * setAgreement. It keeps no state of its own.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;

public class PrivateCommitViewModel extends BaseViewModel<BaseDataFactory> {

    public PrivateCommitViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    public void setAgreement(boolean isAgree) {
        model.setAgreePrivate(isAgree);
    }
}
