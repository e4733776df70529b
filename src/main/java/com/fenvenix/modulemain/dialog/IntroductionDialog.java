/*
 * Informational dialog that fills the screen over a tinted background and offers only a close
 * button. It takes no arguments and reads none. Its view model comes from the shared factory and
 * is bound under BR.viewModel, and the only wired behaviour is iv_close, which dismisses it.
 * Touching outside or pressing back also closes it.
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
import com.fenvenix.modulemain.databinding.DialogIntroductionBinding;
import com.fenvenix.modulemain.viewmodel.IntroductionViewModel;

import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;

public class IntroductionDialog extends BaseDialogFragment<DialogIntroductionBinding, IntroductionViewModel>{

    /**
     * Only iv_close is registered with this listener in initData, so other ids never reach it.
     */
    public NoDoubleClickListener doubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_close){
                dismiss();
            }
        }
    };

    /**
     * The bundle is empty but still set, so the fragment always has an arguments object.
     */
    public static IntroductionDialog newInstance() {
        Bundle args = new Bundle();
        IntroductionDialog fragment = new IntroductionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public IntroductionViewModel initViewModel() {
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity())).get(IntroductionViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Adjusts the host activity's status bar before the content is set up.
        setBarStatus();
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivClose.setOnClickListener(doubleClickListener);
    }

    @Override
    public void initWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(),R.color._5A0B0919)));
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Centred and full-size, so the tinted background covers the activity behind it.
        params.gravity = Gravity.CENTER;
        // Outside touches and the back key both dismiss, like the close button.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        window.setAttributes(params);
    }

    public void setBarStatus() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        //通过设置SYSTEM_UI_FLAG_LIGHT_STATUS_BAR标志让状态栏字体显示为深色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.dialog_introduction;
    }

    @Override
    public int getStyleId() {
        return R.style.TopDialogTransparent;
    }
}
