/*
 * Shows a full-window dialog over a tinted background whose content comes entirely from the layout
 * and its view model. This class attaches no click listeners of its own and carries no arguments.
 * Closing relies on the back key and touch-outside cancel enabled in initWindow, plus any actions
 * the layout binds through its view model variable.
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
import com.fenvenix.modulemain.databinding.LayoutRemoveBinding;
import com.fenvenix.modulemain.viewmodel.RemoveViewModel;

import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.StatusBarUtil;

public class RemoveDialog extends BaseDialogFragment<LayoutRemoveBinding, RemoveViewModel> {

    /**
     * An empty Bundle is still attached, so getArguments is non-null here as in the other dialogs.
     */
    public static RemoveDialog newInstance() {
        Bundle args = new Bundle();
        RemoveDialog fragment = new RemoveDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_remove;
    }

    @Override
    public int initVariableId() {
        // Id of the layout variable that receives the view model.
        return BR.viewModel;
    }

    @Override
    public int getStyleId() {
        return R.style.TransBottomDialog;
    }

    @Override
    public void initParam() {
        super.initParam();

        // Changes the host activity's status bar, not the dialog window.
        setBarStatus();

    }

    @Override
    public void initWindow() {
        Window dialogWindow  = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();//获取对话框当前的参数值

        dialogWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(),  R.color._5A0B0919)));
        //设置宽高
        lp.width = -1;
        // With both dimensions at -1 (MATCH_PARENT), the dialog covers the whole window.
        lp.height = -1;

        lp.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // The edited attributes take effect only once they are handed back through setAttributes.
        dialogWindow.setAttributes(lp);
    }

    @Override
    public RemoveViewModel initViewModel() {
        // The provider is keyed to this fragment. The view model is created on the first call and
        // then returned again while the fragment's scope lives, including across configuration
        // changes.
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity())).get(RemoveViewModel.class);

    }


    @Override
    public void initData() {
        super.initData();
    }

    public void setBarStatus() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        // android 6.0以上修改状态栏字体颜色为黑色
        if (Build.VERSION.SDK_INT >= 23) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
