/*
 * Lets the user pick one of two options from a full-screen bottom dialog and reports the pick to a
 * listener when the dialog closes. Clicks on the two radio buttons store 1 or 2 in gender and then
 * dismiss. onDismiss passes gender to the listener given through setListener. The listener has to
 * be set before the dialog closes, or the pick is not reported.
 */
package com.fenvenix.modulemain.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.LayoutSexSelectBinding;
import com.fenvenix.modulemain.viewmodel.SexSelectViewModel;

import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;

public class SexSelectDialog extends BaseDialogFragment<LayoutSexSelectBinding, SexSelectViewModel> {

    /**
     * Read in onDismiss. It may stay null, and then the pick is simply not reported.
     */
    public OnDisMissClickListener callbackListener;
    /**
     * Stays 0 until a button is clicked, then becomes 1 for rb_boy or 2 for rb_girl. Closing with
     * back before any click reports 0.
     */
    public int gender;

    /**
     * The arguments bundle is empty, and this class reads nothing from it.
     */
    public static SexSelectDialog newInstance() {

        Bundle args = new Bundle();

        SexSelectDialog fragment = new SexSelectDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public SexSelectDialog.OnDisMissClickListener getListener() {
        return callbackListener;
    }

    @Override
    public int getStyleId() {
        return R.style.TransBottomDialog;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_sex_select;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SexSelectViewModel initViewModel() {
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(this.getActivity().getApplication(), this.getActivity())).get(SexSelectViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        binding.rbBoy.setOnClickListener(listener);
        binding.rbGirl.setOnClickListener(listener);
    }

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
    }

    @Override
    public void initWindow() {
        // Fills the whole screen with a translucent colour. Touching outside is ignored, but back
        // still cancels, and that reaches onDismiss with the current gender.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color._5A0B0919)));

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        window.setAttributes(params);
    }

    /**
     * Each branch sets gender before dismiss, because onDismiss reads it. Views with any other id
     * are ignored.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.rb_boy) {
                gender = 1;
                dismiss();
            } else if (view.getId() == R.id.rb_girl) {
                gender = 2;
                dismiss();
            }
        }
    };

    public interface OnDisMissClickListener {
        void onChangeClick(int gender);
    }

    /**
     * 关闭时回调所选性别
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs however the dialog closes, by button or by back, so a set listener gets a value
        // each time: 0 if nothing was chosen.
        if (callbackListener != null) {
            callbackListener.onChangeClick(gender);
        }
    }

    /**
     * Acts on the host activity's window, not the dialog's. On API 23 and up it sets
     * layout-fullscreen and light status bar together, which replaces any system UI flags the
     * activity had set.
     */
    public void setBarStatus() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Stores the listener that onDismiss calls; getListener returns the same object.
     */
    public void setListener(OnDisMissClickListener listener) {
        callbackListener = listener;
    }
}
