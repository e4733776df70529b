/*
 * Wraps an AlertDialog around the widget_dialog_sample layout, which has title, content, cancel
 * and confirm text views. The constructor inflates the layout into the builder, the fluent setters
 * style those views and store click listeners, and create() builds and configures the dialog.
 * Callers must call create() before showing the dialog, before either button is tapped, and before
 * setCancelable or setCanceledOutside, because all of these read alertDialog, which stays null
 * until then.
 */
package io.heart.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import io.heart.widget.R;

public class SpeakSampleDialog {
    /**
     * mContext holds the content TextView, not a Context; the constructor parameter of the same
     * name shadows it, which is why the constructor writes this.mContext.
     */
    public TextView mConfirm, mCancel, mTitle, mContext;
    public AlertDialog.Builder builder;
    public AlertDialog alertDialog;
    public View.OnClickListener onConfirm, onCancel;

    public SpeakSampleDialog(Context mContext) {
        builder = new AlertDialog.Builder(mContext, R.style.BDAlertDialog);
        View dialog = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_sample, null);
        mTitle = dialog.findViewById(R.id.dialog_title);
        this.mContext = dialog.findViewById(R.id.dialog_content);
        mCancel = dialog.findViewById(R.id.dialog_cancel);
        mConfirm = dialog.findViewById(R.id.dialog_confirm);

        // Each button dismisses the dialog first and then runs the optional listener stored by
        // onConfirm or onCancel; the listener is read at click time, so it can be set after
        // construction.
        mConfirm.setOnClickListener(v -> {
            getAlertDialog().dismiss();
            if (onConfirm != null) {
                onConfirm.onClick(v);
            }
        });

        mCancel.setOnClickListener(v -> {
            getAlertDialog().dismiss();
            if (onCancel != null) {
                onCancel.onClick(v);
            }
        });

        builder.setView(dialog);
    }

    public AlertDialog create() {
        alertDialog = builder.create();
        // A color of 0 is fully transparent, so only the inflated layout's own background shows
        // around its content.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        return alertDialog;
    }

    public AlertDialog getAlertDialog() {
        return alertDialog;
    }

    /**
     * Returns this for chaining; the color and text setters below work the same way and may run
     * before or after create() because they change the inflated views directly.
     */
    public SpeakSampleDialog onCancel(View.OnClickListener onCancel) {
        this.onCancel = onCancel;
        return this;
    }

    public SpeakSampleDialog onCancelColor(@ColorInt int color) {
        mCancel.setTextColor(color);
        return this;
    }

    public SpeakSampleDialog onConfirm(View.OnClickListener onConfirm) {
        this.onConfirm = onConfirm;
        return this;
    }

    public SpeakSampleDialog onConfirmColor(@ColorInt int color) {
        mConfirm.setTextColor(color);
        return this;
    }

    public AlertDialog setCancelable(boolean cancelable) {
        alertDialog.setCancelable(cancelable);
        return alertDialog;
    }

    public AlertDialog setCanceledOutside(boolean outside) {
        alertDialog.setCanceledOnTouchOutside(outside);
        return alertDialog;
    }

    public SpeakSampleDialog setContentColor(@ColorInt int color) {
        mContext.setTextColor(color);
        return this;
    }

    /**
     * Limits the title's lines, while setMaxMessageLine limits the content's lines.
     */
    public SpeakSampleDialog setMaxLine(int maxLine) {
        mTitle.setMaxLines(maxLine);
        return this;
    }

    public SpeakSampleDialog setMaxMessageLine(int maxLine) {
        this.mContext.setMaxLines(maxLine);
        return this;
    }

    public SpeakSampleDialog withBoldMessage(boolean isBold) {
        // Fake bold is applied by the text paint, so it affects whatever text the content view
        // shows, now or later.
        this.mContext.getPaint().setFakeBoldText(isBold);
        return this;
    }

    public SpeakSampleDialog withCancelColor(@ColorInt int cancelColor) {
        mCancel.setTextColor(cancelColor);
        return this;
    }

    public SpeakSampleDialog withCancelText(CharSequence cancel) {
        mCancel.setText(cancel);
        return this;
    }

    public SpeakSampleDialog withConfirmColor(@ColorInt int confirmColor) {
        mConfirm.setTextColor(confirmColor);
        return this;
    }

    /**
     * 设置确定按钮文字颜色
     */
    public SpeakSampleDialog onConfirmTextColor(@ColorInt int color) {
        mConfirm.setTextColor(color);
        return this;
    }

    /**
     * 设置取消按钮文字颜色
     */
    public SpeakSampleDialog onCancelTextColor(@ColorInt int color) {
        mCancel.setTextColor(color);
        return this;
    }

    public SpeakSampleDialog withConfirmText(CharSequence confirm) {
        mConfirm.setText(confirm);
        return this;
    }

    public SpeakSampleDialog withContentVisibility(int visibility) {
        mContext.setVisibility(visibility);
        return this;
    }

    public SpeakSampleDialog withContext(CharSequence context) {
        // Setting content also forces it visible, which undoes an earlier
        // withContentVisibility(View.GONE).
        mContext.setVisibility(View.VISIBLE);
        mContext.setText(context);
        return this;
    }

    public SpeakSampleDialog withTitleVisibility(int visibility) {
        mTitle.setVisibility(visibility);
        return this;
    }

    public SpeakSampleDialog withtitle(CharSequence title) {
        mTitle.setText(title);
        return this;
    }
}
