/*
 * Wraps a plain themed Dialog holding a text label in a DialogFragment, for showing progress.
 * onCreateDialog builds the dialog, keeps it in a field and looks up the label, so setDialogText
 * works only after that. Releasing the back key calls the optional IBackListener, and the key is
 * consumed unless mCanBack is true. Both show and dismiss still work after the host has saved its
 * state.
 */
package com.fenvenix.modulemain.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.fenvenix.modulemain.R;

import io.heart.http.IBackListener;

public class LoadingDialog extends DialogFragment {

    public View rootView;

    public TextView tv_content;

    public IBackListener listener;

    /**
     * When false, the key listener consumes back events, so back does not cancel the dialog.
     */
    public boolean mCanBack = false;

    public Dialog dialog;

    public static LoadingDialog newInstance() {
        Bundle bundle = new Bundle();
        LoadingDialog instance = new LoadingDialog();
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Same, with the callback told when back is pressed.
     */
    public static LoadingDialog newInstance(IBackListener listener) {
        LoadingDialog instance = newInstance();
        instance.setListener(listener);
        return instance;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getContext(), R.style.CustomShadowDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.layout_dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        tv_content = dialog.getWindow().getDecorView().findViewById(R.id.tv_content);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // The listener hears only the key release, and hears it whether or not back may close
            // the dialog.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (listener != null) {
                    listener.onBack();
                }
            }
            // Returning true marks the key as handled, which stops the default cancel; this
            // applies to every key the dialog receives, not only back.
            return !mCanBack;
        });
        return dialog;
    }

    /**
     * 关闭当前Dialog
     */
    public void closeDialog() {
        // Unwraps the dialog's context to reach the activity, and dismisses only while that
        // activity is neither finishing nor destroyed; a non-activity context is dismissed
        // directly. The field is cleared in every case, so later calls do nothing.
        if (dialog != null) {
            if (dialog.isShowing()) {
                Context baseContext = ((ContextWrapper) dialog.getContext()).getBaseContext();
                if (baseContext instanceof Activity) {
                    Activity activity = (Activity) baseContext;
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }
            dialog = null;
        }
    }

    @Override
    public void dismiss() {
        // Avoids the exception a plain dismiss throws after the host has saved its state.
        dismissAllowingStateLoss();
    }

    public IBackListener getListener() {
        return listener;
    }

    public void setListener(IBackListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        // Before onCreateDialog there is no dialog, so this reports not showing.
        if (getDialog() == null) {
            return false;
        }
        return getDialog().isShowing();
    }

    public void show(FragmentManager manager, String tag) {
        // Calling show on an instance that is already added hides it instead of adding it twice.
        if (this.isAdded()) {
            dismiss();
        } else {
            // Adds the fragment synchronously, even after the host's state was saved.
            manager.beginTransaction().add(this, tag).commitNowAllowingStateLoss();
        }
    }

    public void onBack() {

    }

    public void setDialogText(String content) {
        // tv_content is found in onCreateDialog, so this must be called after the dialog exists.
        tv_content.setText(content);
    }
}
