/*
 * Shows a full-screen dialog with bottom gravity whose screen logic sits in RecorderSendViewModel,
 * bound to the layout through BR.viewModel. initData passes the fragment itself to the view model
 * with setComponent. Callers supply an OnRecorderSendListener through setClickListener, which has
 * a cancel callback and an again callback. The status bar setup runs from initParam and acts on
 * the host activity.
 */
package com.fenvenix.modulemain.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.LayoutRecorderSendBinding;
import com.fenvenix.modulemain.viewmodel.RecorderSendViewModel;

import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.StatusBarUtil;

public class RecorderSendDialog extends BaseDialogFragment<LayoutRecorderSendBinding, RecorderSendViewModel> {

    /**
     * Public and null until setClickListener is called.
     */
    public OnRecorderSendListener recorderSendListener;

    @Override
    public int getStyleId() {
        return R.style.TransBottomDialog;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_recorder_send;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The arguments bundle stays empty because this dialog reads no arguments.
     */
    public static RecorderSendDialog newInstance() {
        Bundle args = new Bundle();
        RecorderSendDialog fragment = new RecorderSendDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // This runs after super.initData, so the view model gets the fragment only once base data
        // setup is done.
        viewModel.setComponent(this);
    }

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
    }

    @Override
    public void initWindow() {
        //取得窗口属性
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //让背景黑色半透明
        dialogWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color._5A0B0919)));

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;//高
        // The window is full size, so bottom gravity only affects content that does not fill it.
        lp.gravity = Gravity.BOTTOM;//底部
        //点击空白可关闭
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        dialogWindow.setAttributes(lp);
    }

    /**
     * 设置透明状态栏相关
     */
    public void setBarStatus() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        // The light status bar flag exists only from API 23 (M), hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public RecorderSendViewModel initViewModel() {
        // The view model is scoped to this fragment and built by the module's shared factory from
        // the activity.
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity()))
                .get(RecorderSendViewModel.class);
    }

    public void setClickListener(OnRecorderSendListener recorderSendListener) {
        this.recorderSendListener = recorderSendListener;
    }

    /**
     * The callbacks are clickCancel and clickAgain; neither takes arguments or returns a value.
     */
    public interface OnRecorderSendListener {
        void clickCancel();

        void clickAgain();
    }
}
