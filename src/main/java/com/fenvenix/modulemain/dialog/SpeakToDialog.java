/*
 * Shows a full-width transparent panel at the top of the screen, holding a waveform view and a
 * layout that reports a bottom-to-top finish gesture. initData fills the waveform with random
 * bytes and ties the gesture to dismiss. initWindow stops outside taps and the back key from
 * closing the panel, so in this code the gesture is the way it closes.
 */
package com.fenvenix.modulemain.dialog;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.DialogSpeaktoBinding;
import com.fenvenix.modulemain.viewmodel.SpeakToDialogViewModel;
import com.fenvenix.modulemain.views.BottomToTopFinishLayout;

import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.StatusBarUtil;

import java.util.Random;

public class SpeakToDialog extends BaseDialogFragment<DialogSpeaktoBinding, SpeakToDialogViewModel> {

    /**
     * Takes no arguments; the empty bundle only gives the fragment an arguments object.
     */
    public static SpeakToDialog newInstance() {
        Bundle args = new Bundle();
        SpeakToDialog fragment = new SpeakToDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getStyleId() {
        return R.style.TopDialogTransparent;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.dialog_speakto;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {

        super.initData();

        // The finish gesture on this layout is what closes the dialog.
        binding.finishlayout.setOnFinishListener(new BottomToTopFinishLayout.OnFinishListener() {
            @Override
            public void onFinish() {
                dismiss();
            }
        });


        Random rand = new Random();
        // 随机数据用于波形展示
        byte[] testdata = new byte[1024 * 200];
        rand.nextBytes(testdata);
        binding.wave.setRawData(testdata);
    }

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
    }
    @Override
    public void initWindow() {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 宽度设定为全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height wraps the content, nothing behind the panel is dimmed, and the window sits at the
        // top.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setDimAmount(0.0f);  // 除去dialog外其它区域是否变暗
        window.setGravity(Gravity.TOP);  // 显示在顶部

        // Neither an outside tap nor the back key closes it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        window.setAttributes(lp);

    }

    @Override
    public SpeakToDialogViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity());
        return ViewModelProviders.of(this, factory).get(SpeakToDialogViewModel.class);
    }

    public void setBarStatus(){
        // Makes the host activity's status bar translucent. On API 23 and above, the content is
        // laid out behind it and dark status bar icons are requested.
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
