/*
 * Shows a full-screen, dimmed notice anchored to the bottom, with scrollable text and a close
 * icon. newInstance stores the text under KEY_CONTENT, and initParam reads it back. initData then
 * pushes the text into the view model's lv_content, makes tvContent scroll and wires the close
 * icon to dismiss(). Nothing is reported back to the caller.
 */
package com.fenvenix.modulemain.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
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
import com.fenvenix.modulemain.databinding.LayoutNoticeBinding;
import com.fenvenix.modulemain.viewmodel.NoticeViewModel;

import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;

public class NoticeDialog extends BaseDialogFragment<LayoutNoticeBinding,NoticeViewModel> {

    /**
     * newInstance and initParam both use this key, so they must agree on it.
     */
    public static final String KEY_CONTENT = "content";
    public String content;

    /**
     * NewInstance
     * @param content 内容
     */
    public static NoticeDialog newInstance(String content){
        Bundle arguments = new Bundle();
        arguments.putString(KEY_CONTENT, content);
        NoticeDialog fragment = new NoticeDialog();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_notice;
    }

    @Override
    public NoticeViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity());
        return ViewModelProviders.of(this, factory).get(NoticeViewModel.class);

    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initParam() {
        super.initParam();

        setBarStatus();

        // This is null when newInstance was given null, and it is passed on unchanged.
        content = getArguments().getString(KEY_CONTENT);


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
        // -1 is MATCH_PARENT in both directions, so the dim background spreads over the whole
        // screen.
        lp.height = -1;

        //设置dialog的位置在底部
        lp.gravity = Gravity.BOTTOM;

        //是否可以点击外部取消
        setCanceledOnTouchOutside(true);

        //设置是否可以取消
        setCancelable(true);

        // Both outside touches and back cancel; the window attributes take effect once written
        // back here.
        window.setAttributes(lp);
    }


    @Override
    public void initData() {
        super.initData();

        // The text goes into the view model's lv_content instead of being set on tvContent
        // directly.
        viewModel.lv_content.setValue(content);

        // ScrollingMovementMethod lets tvContent scroll its text by touch instead of leaving it
        // fixed.
        binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Only the close icon gets the listener, and the handler acts only on the iv_close id.
        binding.ivClose.setOnClickListener(listener);


    }

    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {

            if (view.getId() == R.id.iv_close){
                dismiss();
            }
        }
    };


}
