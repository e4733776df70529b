/*
 * Shows a dialog with a title, a body and an optional confirm button, all taken from the
 * arguments. initParam copies the three strings into fields. initData pushes them into the view
 * model for the layout to display, and hides the confirm button when its text is empty. A caller
 * may set a DialogOnClickListener to hear about the close icon through onCancelClick, and about
 * the confirm button through onCommitClick.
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
import com.fenvenix.modulemain.databinding.LayoutRuleBinding;
import com.fenvenix.modulemain.listener.DialogOnClickListener;
import com.fenvenix.modulemain.viewmodel.RuleViewModel;

import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;

public class RuleDialog extends BaseDialogFragment<LayoutRuleBinding, RuleViewModel> {

    /**
     * Copies of the arguments. Any of them may be null if null was passed to newInstance or the
     * key is missing.
     */
    public String title, content, commit;

    public static RuleDialog newInstance(String title, String content, String commit) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("commit", commit);
        RuleDialog fragment = new RuleDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Optional, and kept only in this field, not in the arguments. A dialog re-created by the
     * system therefore has no listener until setDialogOnCommitListener is called again. Both uses
     * check for null.
     */
    public DialogOnClickListener dialogOnCommitListener;

    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Close and confirm both dismiss, but the order differs. Cancel is reported before
            // dismiss, while confirm is reported after dismiss has been requested.
            if (v.getId() == R.id.iv_close) {
                if (dialogOnCommitListener != null) {
                    dialogOnCommitListener.onCancelClick();
                }
                dismiss();
            } else if (v.getId() == R.id.tv_commit) {
                dismiss();
                if (dialogOnCommitListener != null) {
                    dialogOnCommitListener.onCommitClick();
                }
            }
        }
    };


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_rule;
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

        // getString returns null for a missing key, which later hides the confirm button.
        title = getArguments().getString("title");
        content = getArguments().getString("content");
        commit = getArguments().getString("commit");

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
    public RuleViewModel initViewModel() {
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity())).get(RuleViewModel.class);
    }


    @Override
    public void initData() {
        super.initData();
        binding.ivClose.setOnClickListener(listener);
        binding.tvCommit.setOnClickListener(listener);

        // These values reach the layout through the view model variable named by initVariableId.
        viewModel.lv_title.setValue(title);
        viewModel.lv_content.setValue(content);
        viewModel.lv_commit.setValue(commit);

        // TextUtils.isEmpty treats null and "" alike. For example, newInstance(title, content,
        // null) shows no confirm button, which leaves the close icon, the back key and an outside
        // touch as the ways out.
        if (TextUtils.isEmpty(commit)) {
            binding.tvCommit.setVisibility(View.GONE);
        } else {
            binding.tvCommit.setVisibility(View.VISIBLE);
        }
    }

    public DialogOnClickListener getDialogOnCommitListener() {
        return dialogOnCommitListener;
    }

    public void setDialogOnCommitListener(DialogOnClickListener dialogOnCommitListener) {
        this.dialogOnCommitListener = dialogOnCommitListener;
    }

    public void setBarStatus() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        // android 6.0以上修改状态栏字体颜色为黑色
        if (Build.VERSION.SDK_INT >= 23) {
            // The light status bar flag exists only from API 23. Setting the flags replaces any
            // others on the activity's decor view.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
