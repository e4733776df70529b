/*
 * Simple notice dialog with a title, content text and a single cancel button. Setters return this
 * and act on views found in the constructor, so they can be chained before create builds the
 * transparent, centred dialog. Cancel dismisses first, then calls the optional listener.
 * setCancelable and setCanceledOutside work on the built dialog, so they come after create.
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

public class HeartMusicSampleDialog {

    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;

    private TextView mTitle;
    /**
     * Content view is public for direct access; withContext also forces it visible.
     */
    public TextView mContent;
    private TextView mCancel;
    private View.OnClickListener onCancel;

    public HeartMusicSampleDialog(Context context) {
        builder = new AlertDialog.Builder(context, R.style.BDAlertDialog);
        final View layout = LayoutInflater.from(context).inflate(R.layout.widget_dialog_sample, null);
        mTitle = layout.findViewById(R.id.dialog_title);
        mContent = layout.findViewById(R.id.dialog_content);
        mCancel = layout.findViewById(R.id.dialog_cancel);
        // Clicks arrive only while the dialog is shown, so getAlertDialog has been set by create.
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
        // Cancel on back and outside touch are the defaults; the setters below change them on the
        // built dialog.
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        return alertDialog;
    }

    public AlertDialog getAlertDialog() {
        return alertDialog;
    }

    public HeartMusicSampleDialog withtitle(CharSequence title){
        this.mTitle.setText(title);
        return this;
    }

    public HeartMusicSampleDialog withTitleVisibility(int visibility){
        this.mTitle.setVisibility(visibility);
        return this;
    }

    /**
     * Always makes the content visible, undoing an earlier hide.
     */
    public HeartMusicSampleDialog withContext(CharSequence context){
        this.mContent.setVisibility(View.VISIBLE);
        this.mContent.setText(context);
        return this;
    }

    public HeartMusicSampleDialog setContentGravity(int gravity){
        this.mContent.setGravity(gravity);
        return this;
    }

    public HeartMusicSampleDialog withBoldMessage(boolean bold){
        this.mContent.getPaint().setFakeBoldText(bold);
        return this;
    }

    public HeartMusicSampleDialog setContentColor(int color){
        this.mContent.setTextColor(color);
        return this;
    }

    /**
     * Limits the title lines; setMaxMessageLine does the same for the content.
     */
    public HeartMusicSampleDialog setMaxLine(int line){
        this.mTitle.setMaxLines(line);
        return this;
    }

    public HeartMusicSampleDialog setMaxMessageLine(int line){
        this.mContent.setMaxLines(line);
        return this;
    }

    public HeartMusicSampleDialog onCancel(View.OnClickListener click){
        this.onCancel = click;
        return this;
    }

    /**
     * Both colour setters write the same property, so the later call wins.
     */
    public HeartMusicSampleDialog onCancelColor(int color){
        this.mCancel.setTextColor(color);
        return this;
    }

    public HeartMusicSampleDialog onCancelTextColor(int color){
        this.mCancel.setTextColor(color);
        return this;
    }

    public HeartMusicSampleDialog withCancelText(CharSequence cancel){
        this.mCancel.setText(cancel);
        return this;
    }

    /**
     * Returns the dialog instead of this; create must have run.
     */
    public AlertDialog setCancelable(boolean cancelable){
        alertDialog.setCancelable(cancelable);
        return alertDialog;
    }

    public AlertDialog setCanceledOutside(boolean outside){
        alertDialog.setCanceledOnTouchOutside(outside);
        return alertDialog;
    }

}
