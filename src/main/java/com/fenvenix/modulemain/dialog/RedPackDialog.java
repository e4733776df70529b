/*
 * Shows a full-window, bottom-styled dialog that reports how many points were granted. It starts
 * with an open button. Tapping it records an open event for the current user, swaps the background
 * and reveals the point text and a tip. The close button records a close event and dismisses,
 * while a tap on the root view dismisses without reporting. The count travels from newInstance
 * through the fragment arguments, is copied into point by initParam and is written into the text
 * by initData.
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
import com.fenvenix.modulemain.databinding.LayoutRedpackBinding;
import com.fenvenix.modulemain.utils.DataPointUtils;
import com.fenvenix.modulemain.viewmodel.RedPackViewModel;

import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;

public class RedPackDialog extends BaseDialogFragment<LayoutRedpackBinding, RedPackViewModel> {

    /**
     * Copy of the "point" argument. It stays 0 until initParam runs, and 0 is also what a missing
     * argument yields.
     */
    public int point;

    /**
     * The count goes into the arguments Bundle, which Android restores when it re-creates the
     * fragment, unlike plain fields.
     */
    public static RedPackDialog newInstance(int point) {
        Bundle args = new Bundle();
        args.putInt("point", point);
        RedPackDialog fragment = new RedPackDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One listener serves the root, close and open views and tells them apart by view id.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.cl_root) {
                dismiss();
            } else if (v.getId() == R.id.iv_close) {
                // The user id is read from the view model at click time, so both reports need
                // getUserInfo to return a non-null value.
                DataPointUtils.reportCloseRedpack(viewModel.getUserInfo().getUserId());
                dismiss();
            } else if (v.getId() == R.id.iv_open) {
                DataPointUtils.reportOpenRedpack(viewModel.getUserInfo().getUserId());
                // The open branch does not dismiss, so the dialog stays up showing the revealed
                // text until the root or close view is tapped.
                binding.clBg.setBackgroundResource(R.mipmap.icon_redpack_close_bg);
                binding.ivOpen.setVisibility(View.GONE);
                binding.tvPoint.setVisibility(View.VISIBLE);
                binding.tvTip.setVisibility(View.VISIBLE);
            }
        }
    };


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_redpack;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getStyleId() {
        return R.style.TransBottomDialog;
    }

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
        // getArguments must be non-null, which holds when the dialog is built through newInstance.
        point = getArguments().getInt("point", 0);
    }

    @Override
    public void initWindow() {
        Window dialogWindow  = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();//获取对话框当前的参数值

        dialogWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(),  R.color._5A0B0919)));
        //设置宽高
        lp.width = -1;
        lp.height = -1;

        lp.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public RedPackViewModel initViewModel() {
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity())).get(RedPackViewModel.class);

    }


    @Override
    public void initData() {
        super.initData();
        binding.clRoot.setOnClickListener(listener);
        binding.ivClose.setOnClickListener(listener);
        binding.ivOpen.setOnClickListener(listener);
        // Relies on initParam having already set point, and places the count on the second line
        // after the line break.
        binding.tvPoint.setText("小说说送你的\n" + point + "个钻石已到账");
    }

    public void setBarStatus() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        // android 6.0以上修改状态栏字体颜色为黑色
        if (Build.VERSION.SDK_INT >= 23) {
            // setSystemUiVisibility replaces the whole flag set on the host activity's decor view,
            // so this changes the activity's window and not only the dialog.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
