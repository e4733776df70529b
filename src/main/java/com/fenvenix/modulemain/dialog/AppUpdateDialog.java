/*
 * Shows an app-update prompt built from the HeartUpdateBean stored in the fragment arguments. The
 * bean's getIsForce value decides the mode: when it is 1 the close button is hidden, the update
 * button leaves the dialog open, and the back and menu keys are consumed. In every mode the update
 * button starts the download through MediatorUpdate's provider and shows a toast.
 */
package com.fenvenix.modulemain.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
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
import com.fenvenix.modulemain.databinding.FragmentAppUpdateBinding;
import com.fenvenix.modulemain.viewmodel.AppUpdateViewModel;

import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.ToastUtil;
import io.heart.update.MediatorUpdate;
import io.speak.mediator_bean.responsebean.HeartUpdateBean;

public class AppUpdateDialog extends BaseDialogFragment<FragmentAppUpdateBinding, AppUpdateViewModel> {
    /**
     * Argument key shared by newInstance and initData to store and read the bean.
     */
    public static String UPDATE = "UPDATE";

    public static AppUpdateDialog newInstance(HeartUpdateBean updateBean) {
        AppUpdateDialog dialog = new AppUpdateDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(UPDATE, updateBean);
        dialog.setArguments(bundle);
        return dialog;
    }

    public HeartUpdateBean updateBean;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_app_update;
    }

    @Override
    public void initData() {
        super.initData();
        // Requires a dialog built by newInstance; without arguments getArguments returns null and
        // this line throws.
        updateBean = getArguments().getParcelable(UPDATE);
        binding.updateDialogClose.setVisibility(updateBean.getIsForce() == 1 ? View.GONE : View.VISIBLE);
        binding.updateDialogContent.setText(updateBean.getDesc());
        // Adds a "V" prefix, so a version of 2.1 shows as V2.1.
        binding.updateDialogVersion.setText("V" + updateBean.getVersion());
        binding.updateDialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediatorUpdate.getUpdateProvider().startUpdate();
                ToastUtil.showToast(getContext(), "正在下载中");
                // Only an optional update closes the dialog after starting; a forced one stays on
                // screen.
                if (updateBean.getIsForce() != 1) {
                    dismiss();
                }
            }
        });
        binding.updateDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (updateBean.getIsForce() == 1) {
            // Returning true consumes the key: back is always consumed, menu is consumed, and
            // every other key passes through. Together with the hidden close button, this leaves
            // the update button as the only action.
            this.getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                        /**
                         * 屏蔽按键监听
                         */
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            return true;
                        } else {
                            return keyCode == KeyEvent.KEYCODE_MENU;
                        }
                    }
            );
        }
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AppUpdateViewModel initViewModel() {
        AppUpdateViewModel viewModel = ViewModelProviders.of(this, MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity())).get(AppUpdateViewModel.class);
        return viewModel;
    }

    @Override
    public void initWindow() {
        // The window fills the screen with a translucent background, and its dim amount comes from
        // the base class's getDimAmount.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color._5A0B0919)));
        windowParams.dimAmount = getDimAmount();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);

    }
}
