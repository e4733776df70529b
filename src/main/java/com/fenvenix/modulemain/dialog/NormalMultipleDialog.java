/*
 * Shows a full-screen, dimmed dialog anchored to the bottom, with a message and two buttons whose
 * texts the caller chooses. newInstance takes the commit label, the cancel label and the content
 * in that order and stores them under literal keys, which initParam reads back. initData pushes
 * the content into the view model's lv_content, sets both button texts and routes both clicks to
 * one listener. That listener calls the matching DialogOnClickListener method and then dismisses.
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
import com.fenvenix.modulemain.databinding.LayoutNormalMultipleBinding;
import com.fenvenix.modulemain.listener.DialogOnClickListener;
import com.fenvenix.modulemain.viewmodel.NormalMultipleViewModel;

import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;

/**
 * @description 两个选项Dialog
 */

public class NormalMultipleDialog extends BaseDialogFragment<LayoutNormalMultipleBinding,NormalMultipleViewModel> {

    public String commitLabel;//确定文案

    public String cancelLabel;//取消文案

    public String content;//内容内容

    /**
     * NewInstance
     * @param commitLabel 确定文案
     * @param cancelLabel 取消文案
     */
    public static NormalMultipleDialog newInstance(String commitLabel,String cancelLabel,String content){

        // The argument order differs from NormalDialog: the labels come first and the content
        // last, so a call with swapped arguments puts text on the wrong views.
        Bundle arguments = new Bundle();

        // These literal keys must match the ones in initParam exactly, or the value read there is
        // null.
        arguments.putString("commitLabel", commitLabel);

        arguments.putString("cancelLabel", cancelLabel);

        arguments.putString("content", content);



        NormalMultipleDialog fragment = new NormalMultipleDialog();

        fragment.setArguments(arguments);

        return fragment;

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return R.layout.layout_normal_multiple;

    }

    @Override
    public NormalMultipleViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel

        MainViewModelFactory factory = MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity());

        // The view model is scoped to this fragment by MainViewModelFactory; the fragment must be
        // attached because getActivity() is dereferenced.
        return ViewModelProviders.of(this, factory).get(NormalMultipleViewModel.class);

    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initParam() {
        super.initParam();

        // This changes the host activity's window, replacing its whole system UI flag set, and the
        // change is not undone when the dialog closes.
        setBarStatus();

        commitLabel = getArguments().getString("commitLabel");

        cancelLabel = getArguments().getString("cancelLabel");

        content = getArguments().getString("content");

    }

    public void setBarStatus(){
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        // The light-status-bar flag exists only from API 23, so older devices get only the
        // translucency set above.
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = getActivity().getWindow();
            //修改图标与字体的颜色为黑色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        }
    }



    @Override
    public int getStyleId() {

        //使用Theme设置动画
        return R.style.TransBottomDialog;

    }

    @Override
    public void initWindow() {
        Window window = getDialog().getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();

        //设置背景
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color._5A0B0919)));

        //宽高
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // MATCH_PARENT in both directions makes the window fill the screen, so the dim background
        // color covers everything behind the dialog.
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        //设置dialog的位置在底部
        lp.gravity = Gravity.BOTTOM;

        //是否可以点击外部取消
        setCanceledOnTouchOutside(true);

        //设置是否可以取消
        setCancelable(true);

        // Outside touches and back both cancel; the attribute edits apply only once written back
        // here.
        window.setAttributes(lp);
    }

    /**
     * The caller sets this after newInstance; it receives both the commit and the cancel
     * callbacks.
     */
    public DialogOnClickListener dialogListener;

    public DialogOnClickListener getDialogListener() {
        return dialogListener;
    }

    public void setDialogListener(DialogOnClickListener dialogListener) {
        this.dialogListener = dialogListener;

    }

    @Override
    public void initData() {
        super.initData();

        // The content goes through the view model's lv_content, while the two labels go straight
        // onto the views; a null label leaves its button with empty text.
        viewModel.lv_content.setValue(content);

        binding.tvCommit.setText(commitLabel);
        binding.tvCancle.setText(cancelLabel);

        // Both buttons share one listener, which tells them apart by view id.
        binding.tvCommit.setOnClickListener(listener);

        binding.tvCancle.setOnClickListener(listener);

    }

    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {

            // dialogListener may be absent after the dialog is re-created, in which case only
            // dismiss() runs. Each callback runs before dismiss().
            if (view.getId() == R.id.tv_commit){

                if (dialogListener != null) dialogListener.onCommitClick();

                dismiss();

            }else if (view.getId() == R.id.tv_cancle){

                if (dialogListener != null) dialogListener.onCancelClick();

                dismiss();

            }
        }
    };


}
