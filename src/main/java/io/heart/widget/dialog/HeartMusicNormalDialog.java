/*
 * Confirm/cancel dialog with a title, content text and two buttons. The fluent with* and colour
 * setters return this and change views that exist from construction, so they can be chained before
 * create. Each button dismisses the dialog first, then calls its optional listener. setCancelable
 * and setCanceledOutside act on the built dialog, so they need create to have run.
 */
package io.heart.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import io.heart.widget.R;

public class HeartMusicNormalDialog {

    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;

    private TextView mTitle;
    /**
     * Content text view, public so callers can change it directly.
     */
    public TextView mContext;
    private TextView mCancel;
    private TextView mConfirm;

    /**
     * Optional; when null, the button only dismisses the dialog.
     */
    private View.OnClickListener onConfirm;
    private View.OnClickListener onCancel;

    public HeartMusicNormalDialog(Context context) {
        builder = new AlertDialog.Builder(context, R.style.BDAlertDialog);
        final View layout = LayoutInflater.from(context).inflate(R.layout.widget_dialog_normal, null);
        mTitle = layout.findViewById(R.id.dialog_title);
        mContext = layout.findViewById(R.id.dialog_content);
        mCancel = layout.findViewById(R.id.dialog_cancel);
        mConfirm = layout.findViewById(R.id.dialog_confirm);
        // getAlertDialog is set by create, which must have run for the dialog to be on screen and
        // clickable.
        mConfirm.setOnClickListener(v->{
            getAlertDialog().dismiss();
            if(onConfirm != null)
                onConfirm.onClick(v);
        });
        mCancel.setOnClickListener(v->{
            getAlertDialog().dismiss();
            if(onCancel != null)
                onCancel.onClick(v);
        });
        builder.setView(layout);
    }

    public AlertDialog create() {
        alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // An outside touch cancels this dialog.
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        return alertDialog;
    }

    public AlertDialog getAlertDialog() {
        return alertDialog;
    }

    public HeartMusicNormalDialog withtitle(CharSequence title){
        this.mTitle.setText(title);
        return this;
    }

    public HeartMusicNormalDialog withTitleVisibility(int visibility){
        this.mTitle.setVisibility(visibility);
        return this;
    }

    public HeartMusicNormalDialog withContentVisibility(int visibility){
        this.mContext.setVisibility(visibility);
        return this;
    }

    /**
     * Forces the content visible, so calling it after withContentVisibility(GONE) shows the
     * content again.
     */
    public HeartMusicNormalDialog withContext(CharSequence context){
        this.mContext.setVisibility(View.VISIBLE);
        this.mContext.setText(context);
        return this;
    }

    /**
     * Fake bold changes the paint directly; no typeface is swapped.
     */
    public HeartMusicNormalDialog withBoldMessage(boolean bold){
        this.mContext.getPaint().setFakeBoldText(bold);
        return this;
    }

    public HeartMusicNormalDialog setContentColor(int color){
        this.mContext.setTextColor(color);
        return this;
    }

    public HeartMusicNormalDialog onConfirm(View.OnClickListener click){
        this.onConfirm = click;
        return this;
    }

    /**
     * onConfirmColor, onConfirmTextColor and withConfirmColor all set the same text colour, so
     * whichever runs last wins.
     */
    public HeartMusicNormalDialog onConfirmColor(int color){
        this.mConfirm.setTextColor(color);
        return this;
    }

    public HeartMusicNormalDialog onConfirmTextColor(int color){
        this.mConfirm.setTextColor(color);
        return this;
    }

    /**
     * Limits the title only; setMaxMessageLine limits the content.
     */
    public HeartMusicNormalDialog setMaxLine(int line){
        this.mTitle.setMaxLines(line);
        return this;
    }

    public HeartMusicNormalDialog setMaxMessageLine(int line){
        this.mContext.setMaxLines(line);
        return this;
    }

    public HeartMusicNormalDialog onCancel(View.OnClickListener click){
        this.onCancel = click;
        return this;
    }

    /**
     * onCancelColor, onCancelTextColor and withCancelColor all set the cancel text colour; the
     * last call wins.
     */
    public HeartMusicNormalDialog onCancelColor(int color){
        this.mCancel.setTextColor(color);
        return this;
    }

    public HeartMusicNormalDialog onCancelTextColor(int color){
        this.mCancel.setTextColor(color);
        return this;
    }

    public HeartMusicNormalDialog withCancelText(CharSequence cancel){
        this.mCancel.setText(cancel);
        return this;
    }

    public HeartMusicNormalDialog withConfirmText(CharSequence cancel){
        this.mConfirm.setText(cancel);
        return this;
    }


    public HeartMusicNormalDialog withConfirmColor(int confirmColor){
        this.mConfirm.setTextColor(confirmColor);
        return this;
    }

    public HeartMusicNormalDialog withCancelColor(int cancelcolor){
        this.mCancel.setTextColor(cancelcolor);
        return this;
    }

    /**
     * Returns the AlertDialog rather than this, so it ends a chain. alertDialog is assigned only
     * in create.
     */
    public AlertDialog setCancelable(boolean cancelable){
        alertDialog.setCancelable(cancelable);
        return alertDialog;
    }

    /**
     * Same precondition as setCancelable: create must run first.
     */
    public AlertDialog setCanceledOutside(boolean outside){
        alertDialog.setCanceledOnTouchOutside(outside);
        return alertDialog;
    }

}
