/*
 * Shows a title and body text, passed as arguments, in a full-screen, centred dialog with a close
 * icon. newInstance stores both strings under "title" and "content", and initData reads them back
 * into the public fields. The title view is hidden when the title is null or empty; the body text
 * is set as given.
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
import com.fenvenix.modulemain.databinding.LayoutDetailsBinding;
import com.fenvenix.modulemain.viewmodel.EmptyViewModel;

import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;

public class DetailsDialog extends BaseDialogFragment<LayoutDetailsBinding, EmptyViewModel> {

    /**
     * Both fields are filled from the arguments in initData and stay null when there is no
     * argument bundle.
     */
    public String content;
    public String title;

    public static DetailsDialog newInstance(String title ,String content) {
        Bundle args = new Bundle();
        args.putString("title",title);
        args.putString("content",content);
        DetailsDialog fragment = new DetailsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        binding.ivClose.setOnClickListener(listener);

        // Arguments are read here rather than in newInstance, so the values come back when the
        // fragment is recreated from its saved arguments.
        Bundle bundle  = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            content = bundle.getString("content");
        }

        // TextUtils.isEmpty is true for both null and "", so either value hides the title instead
        // of showing an empty line.
        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.GONE);
        }else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(title);
        }
        // The content is set without an emptiness check, so a null value leaves the body blank.
        binding.tvContent.setText(content);
    }


    @Override
    public EmptyViewModel initViewModel() {
        // The view model holds no state for this dialog; it satisfies the base class's type
        // parameter.
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getActivity().getApplication(),getActivity())).get(EmptyViewModel.class);
    }

    @Override
    public void initWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color._5A0B0919)));
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The window is centred rather than bottom-anchored, with the same translucent full-screen
        // backdrop; a touch outside cancels it.
        params.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        window.setAttributes(params);
    }

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
    }


    public void setBarStatus() {
        // The status bar is made translucent. On API 23 and later, content is laid out under it
        // with dark icons.
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }


    @Override
    public int getStyleId() {
        return R.style.TransBottomDialog;
    }

    /**
     * 监听事件
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        // Only the close icon is wired to this listener, and it dismisses the dialog.
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_close) {
                dismiss();
            }
        }
    };

}
