/*
 * Bottom sheet that lets the user pick one of two options, online or offline, and reports the
 * choice to a DialogHeadsetListener. The current choice comes in as a boolean argument, is read in
 * initParam, and is marked in initData by showing one of two check icons. Picking an option
 * updates the mark, calls the listener with true for online or false for offline, and closes the
 * dialog. Tapping the background closes it without a callback.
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
import com.fenvenix.modulemain.databinding.LayoutHeadsetBinding;
import com.fenvenix.modulemain.listener.DialogHeadsetListener;
import com.fenvenix.modulemain.viewmodel.HeadsetViewModel;

import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;

public class HeadSetDialog extends BaseDialogFragment<LayoutHeadsetBinding, HeadsetViewModel> {

    /**
     * Stores the flag under KEY_CONTENT; initParam reads it back with false as the default.
     */
    public static HeadSetDialog newInstance(boolean isOpen) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_CONTENT,isOpen);
        HeadSetDialog fragment = new HeadSetDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Argument key shared by newInstance and initParam.
     */
    public static final String KEY_CONTENT = "isOpen";
    public boolean isOpen;

    /**
     * Receives the choice. The option clicks call it directly, so setHeadsetListener has to be
     * called before the user picks.
     */
    public DialogHeadsetListener headsetListener;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HeadsetViewModel initViewModel() {
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getActivity().getApplication(),getActivity())).get(HeadsetViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
        isOpen = getArguments().getBoolean(KEY_CONTENT,false);
    }

    @Override
    public void initData() {
        super.initData();
        binding.clRoot.setOnClickListener(listener);
        binding.clOnline.setOnClickListener(listener);
        binding.clOffline.setOnClickListener(listener);
        setCheckState(isOpen);
    }

    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // The mark is updated before the callback runs and the dialog closes.
            if (v.getId() == R.id.cl_online){
                setCheckState(true);
                headsetListener.onChange(true);
                dismiss();
            }else if (v.getId() == R.id.cl_offline){
                setCheckState(false);
                headsetListener.onChange(false);
                dismiss();
            }else if (v.getId() == R.id.cl_root){
                dismiss();
            }
        }


    };

    @Override
    public void initWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(),R.color._5A0B0919)));
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Full-size window anchored to the bottom, matching the bottom style returned by
        // getStyleId.
        params.gravity = Gravity.BOTTOM;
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

    public void setHeadsetListener(DialogHeadsetListener headsetListener) {
        this.headsetListener = headsetListener;
    }

    /**
     * Exactly one of the two icons is visible: true shows the online mark and false shows the
     * offline mark.
     */
    private void setCheckState(boolean isOpen){
        if (isOpen){
            binding.ivOnline.setVisibility(View.VISIBLE);
            binding.ivOffline.setVisibility(View.GONE);
        }else {
            binding.ivOnline.setVisibility(View.GONE);
            binding.ivOffline.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_headset;
    }

    @Override
    public int getStyleId() {
        return R.style.TransBottomDialog;
    }
}
