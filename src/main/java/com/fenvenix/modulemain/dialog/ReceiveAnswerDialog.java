/*
 * Shows a full-screen, centred prompt with a single answer button that closes itself after 15
 * seconds if nobody taps it. Tapping tv_answer calls the optional OnCommitListener first and then
 * dismisses the dialog. initData starts a CountDownTimer whose onFinish dismisses the dialog.
 * onDismiss cancels that timer and clears the field, whichever way the dialog closed. The only
 * state shared between these paths is the countDownTimer and commitListener fields. setBarStatus
 * also changes the host activity's status bar.
 */
package com.fenvenix.modulemain.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.fenvenix.modulemain.databinding.LayoutDialogReceiveBinding;
import com.fenvenix.modulemain.viewmodel.EmptyViewModel;

import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;

public class ReceiveAnswerDialog extends BaseDialogFragment<LayoutDialogReceiveBinding, EmptyViewModel> {

    /**
     * Created in startTime and reset to null in onDismiss, so a non-null value means a countdown
     * may still be pending.
     */
    public CountDownTimer countDownTimer;
    /**
     * May stay null; a tap on the answer button then only dismisses the dialog.
     */
    public OnCommitListener commitListener;

    @Override
    public int getStyleId() {
        return R.style.TransBottomDialog;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_dialog_receive;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The arguments bundle stays empty because this dialog reads no arguments.
     */
    public static ReceiveAnswerDialog newInstance() {
        Bundle args = new Bundle();
        ReceiveAnswerDialog fragment = new ReceiveAnswerDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvAnswer.setOnClickListener(listener);
        // The 15-second countdown begins here, when data is initialised, not when the user first
        // sees the dialog.
        startTime();
    }

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
    }

    @Override
    public void initWindow() {
        super.initWindow();
        //取得窗口属性
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //让背景黑色半透明
        dialogWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color._5A0B0919)));

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;//高
        lp.gravity = Gravity.CENTER;//中
        //点击空白可关闭
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        dialogWindow.setAttributes(lp);
        // Keeps the soft keyboard hidden while this window has focus.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Only clicks whose view id is tv_answer act. The listener runs before dismiss, so the caller
     * reacts while the dialog is still attached.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.tv_answer) {
                if (null != commitListener) {
                    commitListener.onCommit();
                }
                dismiss();
            }
        }
    };

    // 15 秒内未接听则自动关闭
    private void startTime() {
        // 15000 ms in total with 1000 ms ticks, which is 15 ticks. onTick does nothing, so only
        // onFinish has an effect.
        countDownTimer = new CountDownTimer(15000L, 1000L) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // The app may be in the background by now, with its state saved.
                dismissAllowingStateLoss();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cancelling stops a pending onFinish from dismissing a second time after a tap or an
        // outside touch. Nulling the field makes any later onDismiss call skip this block.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 设置透明状态栏相关
     */
    public void setBarStatus() {
        // Acts on the host activity's window, not the dialog's, so the screen under the dialog
        // changes as well.
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        // The light status bar flag exists only from API 23 (M), hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public OnCommitListener getCommitListener() {
        return commitListener;
    }

    public void setCommitListener(OnCommitListener commitListener) {
        this.commitListener = commitListener;
    }

    @Override
    public EmptyViewModel initViewModel() {
        // The view model is scoped to this fragment, but it is built through the module's shared
        // factory from the activity's application and activity.
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity()))
                .get(EmptyViewModel.class);
    }

    /**
     * Called once for each accepted tap on the answer button, just before the dialog dismisses
     * itself.
     */
    public interface OnCommitListener {
        void onCommit();
    }
}
