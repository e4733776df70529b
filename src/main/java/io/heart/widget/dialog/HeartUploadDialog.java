/*
 * Upload status dialog that subclasses AlertDialog instead of wrapping a builder. Its layout is
 * inflated in onCreate, which the framework runs the first time the dialog is created or shown.
 * Until then the view fields are null, so setMessage and setDialogSuccess must follow show. show
 * applies the window size, gravity, transparency and cancel rules each time. setDialogSuccess
 * swaps the loading spinner for the done icon.
 */
package io.heart.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.heart.widget.R;

public class HeartUploadDialog extends AlertDialog {

    private ImageView dialogDone;
    private ProgressBar dialogLoading;
    private TextView dialogMessage;
    private Context context;

    /**
     * Public constructor that applies the CustomDialog theme; the protected ones pass their own
     * theme or cancel settings through.
     */
    public HeartUploadDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    protected HeartUploadDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    protected HeartUploadDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with the stored context so the theme given to the constructor applies.
        final View layout = LayoutInflater.from(context).inflate(R.layout.widget_dialog_upload, null);
        setContentView(layout);
        dialogLoading = layout.findViewById(R.id.dialog_loading);
        dialogDone = layout.findViewById(R.id.dialog_done);
        dialogMessage = layout.findViewById(R.id.dialog_message);
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show, once the window exists, and repeated on every show.
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Dim amount 0 leaves the screen behind the dialog undimmed.
        getWindow().setDimAmount(0.0F);
    }

    public void setMessage(String message) {
        dialogMessage.setText(message);
    }

    public void setDialogSuccess() {
        dialogDone.setVisibility(View.VISIBLE);
        // The spinner drawable is removed, then the bar set INVISIBLE, which keeps its space in
        // the layout.
        dialogLoading.setIndeterminateDrawable(null);
        dialogLoading.setVisibility(View.INVISIBLE);
    }
}
