/*
 * Shows a full-window notice over a different background color than the sibling dialogs, using the
 * BaseDialogTheme style. It has a single confirm button that dismisses it. It takes no arguments.
 * Apart from that button, it can be closed by the back key or a touch outside, both enabled in
 * initWindow.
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
import com.fenvenix.modulemain.databinding.LayoutSecertBinding;
import com.fenvenix.modulemain.viewmodel.SecertViewModel;

import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;

public class SecertDialog extends BaseDialogFragment<LayoutSecertBinding, SecertViewModel> {

    public static SecertDialog newInstance() {
        Bundle args = new Bundle();
        SecertDialog fragment = new SecertDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the commit view is registered with this listener, and any other id is ignored.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.tv_commit) {
                dismiss();
            }
        }
    };


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_secert;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getStyleId() {
        return R.style.BaseDialogTheme;
    }

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
    }

    @Override
    public void initWindow() {
        Window dialogWindow  = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();//获取对话框当前的参数值

        // Uses _CC0B0919 where the other dialogs use _5A0B0919.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(),  R.color._CC0B0919)));
        //设置宽高
        lp.width = -1;
        lp.height = -1;

        lp.gravity = Gravity.BOTTOM;
        // Together with setCancelable(true), this lets a touch outside or the back key close the
        // notice as well.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public SecertViewModel initViewModel() {
        // The view model is scoped to this fragment through the shared MainViewModelFactory.
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity())).get(SecertViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvCommit.setOnClickListener(listener);
    }

    /**
     * Applies to the host activity's window and persists after the notice closes, since nothing
     * here restores the previous flags.
     */
    public void setBarStatus() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        // android 6.0以上修改状态栏字体颜色为黑色
        if (Build.VERSION.SDK_INT >= 23) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
