/*
 * Shows a full-screen, dimmed dialog anchored to the bottom, with one message, one commit button
 * and an optional close icon. newInstance stores the content and the commit label in the
 * arguments, and initParam reads them back. initData then pushes the content into the view model's
 * lv_content and puts the label on tvCommit. Tapping commit calls dialogOnCommitListener if one is
 * set and then dismisses; tapping close only dismisses.
 */
package com.fenvenix.modulemain.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.fenvenix.modulemain.databinding.LayoutNormalBinding;
import com.fenvenix.modulemain.listener.DialogOnCommitListener;
import com.fenvenix.modulemain.viewmodel.NormalViewModel;

import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;

public class NormalDialog extends BaseDialogFragment<LayoutNormalBinding,NormalViewModel> {

    /**
     * newInstance and initParam share these argument keys; changing the key on one side alone
     * makes initParam read null.
     */
    public static final String KEY_CONTENT = "content";

    public static final String KEY_COMMITLABEL = "commitLabel";

    public String content;

    public String commitLabel;

    /**
     * NewInstance
     * @param content 内容
     * @param commitLabel 确定
     */
    public static NormalDialog newInstance(String content,String commitLabel){
        // Values go into arguments rather than fields so they are still present when the system
        // re-creates the fragment.
        Bundle arguments = new Bundle();
        arguments.putString(KEY_CONTENT, content);
        arguments.putString(KEY_COMMITLABEL, commitLabel);
        NormalDialog fragment = new NormalDialog();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_normal;
    }

    @Override
    public NormalViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity());
        return ViewModelProviders.of(this, factory).get(NormalViewModel.class);

    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();

        // Either string is null when newInstance was given null; initData passes both on
        // unchanged.
        content = getArguments().getString(KEY_CONTENT);
        commitLabel = getArguments().getString(KEY_COMMITLABEL);

    }

    public void setBarStatus(){
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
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
        lp.width = -1;
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the window fills the screen in both
        // directions and the dim color covers everything behind it.
        lp.height = -1;

        //设置dialog的位置在底部
        lp.gravity = Gravity.BOTTOM;

        //是否可以点击外部取消
        setCanceledOnTouchOutside(true);

        //设置是否可以取消
        setCancelable(true);

        // Outside touches and back both cancel; the attribute edits take effect only once written
        // back here.
        window.setAttributes(lp);
    }

    /**
     * This is a plain field, not an argument, so it is null after re-creation until the caller
     * sets it again; the click handler checks for that.
     */
    public DialogOnCommitListener dialogOnCommitListener;

    public DialogOnCommitListener getDialogOnCommitListener() {
        return dialogOnCommitListener;
    }

    public void setDialogOnCommitListener(DialogOnCommitListener dialogOnCommitListener) {
        this.dialogOnCommitListener = dialogOnCommitListener;

    }

    @Override
    public void initData() {
        super.initData();

        // The content goes through the view model's lv_content, while the commit label is set
        // directly on the view.
        viewModel.lv_content.setValue(content);

        binding.tvCommit.setText(commitLabel);


        // TextUtils.equals handles null, so a null label counts as different and shows the icon;
        // only an exact match of the fixed label hides it. INVISIBLE keeps the icon's space, so
        // the layout does not shift.
        if(TextUtils.equals(commitLabel,"我知道了")){

            binding.ivClose.setVisibility(View.INVISIBLE);

        }else{

            binding.ivClose.setVisibility(View.VISIBLE);

        }

        binding.tvCommit.setOnClickListener(listener);

        binding.ivClose.setOnClickListener(listener);



    }

    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {

            // The commit callback runs before dismiss(), so the dialog is still showing when it is
            // called.
            if (view.getId() == R.id.tv_commit){

                if(dialogOnCommitListener != null){
                    dialogOnCommitListener.onCommitClick();
                }

                dismiss();

            }else if (view.getId() == R.id.iv_close){
                dismiss();
            }
        }
    };


}
