/*
 * Lets an avatar dialog close itself from a data-bound click: the dialog registers itself via
 * setComponent, and the bound command calls its dismiss.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.fenvenix.modulemain.dialog.AvatarDialog;

import io.heart.kit.base.BaseViewModel;
import io.heart.kit.base.binding.BindingCommand;
import io.heart.mediator_http.app.BaseDataFactory;

public class AvatarViewModel extends BaseViewModel<BaseDataFactory> {


    /**
     * Set by setComponent, and it must be non-null before onClickDimiss runs, since the command
     * dereferences it.
     */
    public AvatarDialog component;

    public AvatarViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory model) {
        super(application, activity, model);
    }

    public BindingCommand onClickDimiss = new BindingCommand(() -> {
        component.dismiss();
    });

    public void setComponent(AvatarDialog component) {
        this.component = component;
    }

}
