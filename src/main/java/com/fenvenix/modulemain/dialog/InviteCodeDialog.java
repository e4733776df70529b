/*
 * Shows who sent an invite code and which room it leads to, from a CheckCodeBean passed in the
 * arguments, and lets the user confirm or cancel. initData fills in the avatar, name, room name
 * and online count, and reveals the location, job and hobby tags only when they hold text.
 * Confirming hands control to InviteCodeViewModel.clickCommit, which receives this dialog through
 * setComponent. Cancelling or tapping the background only dismisses, and onDestroy forwards to the
 * view model's onDestroy after the fragment's own teardown.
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
import com.fenvenix.modulemain.databinding.LayoutInviteCodeBinding;
import com.fenvenix.modulemain.viewmodel.InviteCodeViewModel;

import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;
import io.speak.mediator_bean.responsebean.CheckCodeBean;

public class InviteCodeDialog extends BaseDialogFragment<LayoutInviteCodeBinding, InviteCodeViewModel> {

    /**
     * Stores the bean under "bean"; initParam reads it back under the same key.
     */
    public static InviteCodeDialog newInstance(CheckCodeBean checkCodeBean) {
        Bundle args = new Bundle();
        args.putParcelable("bean",checkCodeBean);
        InviteCodeDialog fragment = new InviteCodeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public CheckCodeBean checkCodeBean;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public InviteCodeViewModel initViewModel() {
        return ViewModelProviders.of(this, MainViewModelFactory.getInstance(getActivity().getApplication(),getActivity()))
                    .get(InviteCodeViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
        checkCodeBean = getArguments().getParcelable("bean");
    }

    @Override
    public void initData() {
        super.initData();
        binding.clRoot.setOnClickListener(noDoubleClickListener);
        binding.tvCommit.setOnClickListener(noDoubleClickListener);
        binding.tvCancel.setOnClickListener(noDoubleClickListener);
        // Gives the view model a reference to this dialog before any click can reach clickCommit.
        viewModel.setComponent(this);
        // A null bean, user or room leaves the matching views as the layout defines them.
        if (checkCodeBean != null){
            if (checkCodeBean.getUser() != null){
                GlideUtils.loadRound(getContext(),checkCodeBean.getUser().getAvatar(),binding.ivAvator);
                binding.tvName.setText(checkCodeBean.getUser().getUserName());
            }

            if (checkCodeBean.getRoom() != null){
                binding.tvChannelName.setText(checkCodeBean.getRoom().getName());
                // The online count is followed by a fixed suffix, so a count of 12 shows as 12
                // followed by that text.
                binding.tvPersonNum.setText(checkCodeBean.getRoom().getOnlineNum()+"人正在嗨聊");

                // Each tag view is made visible only when its text is non-empty, and otherwise
                // keeps its layout state. The room's tag object itself is read directly, so the
                // room needs to carry one.
                if (!TextUtils.isEmpty(checkCodeBean.getRoom().getTag().getLocation())){
                    binding.tvArea.setVisibility(View.VISIBLE);
                    binding.tvArea.setText(checkCodeBean.getRoom().getTag().getLocation());
                }

                if (!TextUtils.isEmpty(checkCodeBean.getRoom().getTag().getJob())){
                    binding.tvWork.setVisibility(View.VISIBLE);
                    binding.tvWork.setText(checkCodeBean.getRoom().getTag().getJob());
                }

                if (!TextUtils.isEmpty(checkCodeBean.getRoom().getTag().getHobby())){
                    binding.tvHobby.setVisibility(View.VISIBLE);
                    binding.tvHobby.setText(checkCodeBean.getRoom().getTag().getHobby());
                }
            }
        }

    }

    /**
     * Only tv_commit does any work; cl_root and tv_cancel both just close the dialog.
     */
    public NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.cl_root){
                dismiss();
            }else if (v.getId() == R.id.tv_commit){
                viewModel.clickCommit();
            }else if (v.getId() == R.id.tv_cancel){
                dismiss();
            }
        }
    };

    @Override
    public void initWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full-size window anchored to the bottom with its own background colour resource, and it
        // can be cancelled by an outside touch or the back key.
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(),R.color._CC0B0919)));
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        window.setAttributes(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class's teardown, so the view model is told last that the dialog is
        // gone.
        viewModel.onDestroy();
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
        return R.layout.layout_invite_code;
    }

    @Override
    public int getStyleId() {
        return R.style.TransBottomDialog;
    }
}
