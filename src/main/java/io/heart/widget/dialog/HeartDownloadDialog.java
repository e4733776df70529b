/*
 * Builds a download progress dialog from an inflated layout. The view references are looked up
 * once in the constructor, so the setters can be used before or after create. create makes a
 * transparent, undimmed, centred dialog that closes on back but not on an outside touch.
 * setProcessVisibility switches between the progress group (ring, percent and message) and the
 * plain content text. setMessage writes into whichever of the two is showing.
 */
package io.heart.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.heart.kit.uikits.widget.ProgressRing;
import io.heart.widget.R;

public class HeartDownloadDialog {
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;
    private Context context;

    private ConstraintLayout dialogRoot;

    private ProgressRing dialogProcess;
    private TextView dialogProcessNum;

    private TextView dialogMessage;
    private TextView dialogContent;

    public HeartDownloadDialog(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context, R.style.BDAlertDialog);
        final View layout = LayoutInflater.from(context).inflate(R.layout.widget_dialog_download, null);
        dialogRoot = layout.findViewById(R.id.dialog_root);
        dialogProcess = layout.findViewById(R.id.dialog_process);
        dialogProcessNum = layout.findViewById(R.id.dialog_process_num);
        dialogMessage = layout.findViewById(R.id.dialog_message);
        dialogContent = layout.findViewById(R.id.dialog_content);
        builder.setView(layout);
    }

    /**
     * Each call builds a new AlertDialog and replaces the stored one. getAlertDialog returns null
     * until this has run.
     */
    public AlertDialog create() {
        alertDialog = builder.create();
        // Colour 0 is fully transparent, so only the inflated layout is drawn.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alertDialog.getWindow().setDimAmount(0.0F);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(true);
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        return alertDialog;
    }
    public AlertDialog getAlertDialog() {
        return alertDialog;
    }

    /**
     * The message view wins when it is visible. If neither text view is visible, the text is
     * dropped.
     */
    public void setMessage(String key){
        if(dialogMessage.getVisibility() == View.VISIBLE){
            dialogMessage.setText(key);
        }else{
            if(dialogContent.getVisibility() == View.VISIBLE){
                dialogContent.setText(key);
            }
        }
    }

    /**
     * Content takes the opposite state only for VISIBLE: passing INVISIBLE hides the progress
     * group and makes the content visible.
     */
    public void setProcessVisibility(int visibility){
        dialogProcess.setVisibility(visibility);
        dialogProcessNum.setVisibility(visibility);
        dialogMessage.setVisibility(visibility);
        dialogContent.setVisibility(visibility == View.VISIBLE ? View.GONE:View.VISIBLE);
    }

    /**
     * Expects a fraction. Example: 0.375 sets the ring to 135 and the label to "37%", because 37.5
     * is cut down to 37.
     */
    public void setPreocess(float process){
        dialogProcess.setProgress((int) (360 * process));
        dialogProcessNum.setText((int) (process * 100) + "%");
    }

}
