/*
 * Handles the two buttons of the send-recording dialog. setComponent must supply the
 * RecorderSendDialog first. Each click then notifies the dialog's listener if one is set and
 * dismisses the dialog either way.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.fenvenix.modulemain.dialog.RecorderSendDialog;

import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;

/**
 * 发送录音弹窗
 */
public class RecorderSendViewModel extends BaseViewModel<BaseDataFactory> {
    public RecorderSendViewModel(@NonNull Application application, FragmentActivity activity, BaseDataFactory dataFactory) {
        super(application, activity, dataFactory);
    }

    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public RecorderSendDialog component;
    public void setComponent(RecorderSendDialog component) {
        this.component = component;
    }

    public void clickCancel() {
        // The listener is optional; the null check lets the dialog close even when nobody listens.
        if (component.recorderSendListener != null) {
            component.recorderSendListener.clickCancel();
        }
        // Dismissed after the callback, so the listener runs while the dialog is still showing.
        component.dismiss();
    }

    public void clickAgain() {
        if (component.recorderSendListener != null) {
            component.recorderSendListener.clickAgain();
        }
        component.dismiss();
    }
}
