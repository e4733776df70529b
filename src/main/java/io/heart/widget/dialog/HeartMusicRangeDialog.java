/*
 * Dialog with a title, a warning line, content text and a single cancel button. Its setters return
 * this and act on views found in the constructor, so they chain before create. The cancel button
 * dismisses the dialog, then calls the optional listener. The last two setters act on the built
 * dialog and need create to have run first.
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

public class HeartMusicRangeDialog {

    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;

    private TextView mTitle;
    private TextView mWaring;
    public TextView mContent;
    private TextView mCancel;

    /**
     * Optional; when null, cancel only dismisses.
     */
    private View.OnClickListener onCancel;

    public HeartMusicRangeDialog(Context context) {
        builder = new AlertDialog.Builder(context, R.style.BDAlertDialog);
        final View layout = LayoutInflater.from(context).inflate(R.layout.widget_dialog_range, null);
        mTitle = layout.findViewById(R.id.dialog_title);
        mWaring = layout.findViewById(R.id.dialog_waring);
        mContent = layout.findViewById(R.id.dialog_content);
        mCancel = layout.findViewById(R.id.dialog_cancel);
        // Dismisses through getAlertDialog, which is filled in by create.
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
        // Both back and an outside touch cancel by default; setCancelable and setCanceledOutside
        // override this afterwards.
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        return alertDialog;
    }

    public AlertDialog getAlertDialog() {
        return alertDialog;
    }

    public HeartMusicRangeDialog withtitle(CharSequence title){
        this.mTitle.setText(title);
        return this;
    }

    public HeartMusicRangeDialog withTitleVisibility(int visibility){
        this.mTitle.setVisibility(visibility);
        return this;
    }
    /**
     * Sets the warning text without changing its visibility; use withWaringVisibility to show or
     * hide it.
     */
    public HeartMusicRangeDialog withWaring(CharSequence waring){
        this.mWaring.setText(waring);
        return this;
    }

    public HeartMusicRangeDialog withWaringVisibility(int visibility){
        this.mWaring.setVisibility(visibility);
        return this;
    }

    /**
     * Unlike withWaring, this also makes the content visible.
     */
    public HeartMusicRangeDialog withContext(CharSequence context){
        this.mContent.setVisibility(View.VISIBLE);
        this.mContent.setText(context);
        return this;
    }

    /**
     * Takes a Gravity constant for the text inside the content view.
     */
    public HeartMusicRangeDialog setContentGravity(int gravity){
        this.mContent.setGravity(gravity);
        return this;
    }

    public HeartMusicRangeDialog withBoldMessage(boolean bold){
        this.mContent.getPaint().setFakeBoldText(bold);
        return this;
    }

    public HeartMusicRangeDialog setContentColor(int color){
        this.mContent.setTextColor(color);
        return this;
    }

    /**
     * Applies to the title; content lines are limited by setMaxMessageLine.
     */
    public HeartMusicRangeDialog setMaxLine(int line){
        this.mTitle.setMaxLines(line);
        return this;
    }

    public HeartMusicRangeDialog setMaxMessageLine(int line){
        this.mContent.setMaxLines(line);
        return this;
    }

    public HeartMusicRangeDialog onCancel(View.OnClickListener click){
        this.onCancel = click;
        return this;
    }

    /**
     * onCancelColor and onCancelTextColor both set the same colour; the last call wins.
     */
    public HeartMusicRangeDialog onCancelColor(int color){
        this.mCancel.setTextColor(color);
        return this;
    }

    public HeartMusicRangeDialog onCancelTextColor(int color){
        this.mCancel.setTextColor(color);
        return this;
    }

    public HeartMusicRangeDialog withCancelText(CharSequence cancel){
        this.mCancel.setText(cancel);
        return this;
    }

    /**
     * Returns the AlertDialog, ending a chain; needs create to have assigned alertDialog.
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
