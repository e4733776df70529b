/*
 * Shows an invitation in a full-screen bottom dialog, filling the inviter's avatar and name, the
 * channel name, the online count and optional location, job and hobby tags from an ImInviteBean.
 * newInstance stores the bean in the fragment arguments. initData reads it back after the base
 * class has created the binding and view model, registers this dialog with the view model, and
 * returns early if no bean is present. The window setup stretches the dialog to full size at the
 * bottom over a tinted background and allows cancelling by touching outside.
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

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.LayoutInviteBinding;
import com.fenvenix.modulemain.viewmodel.InviteViewModel;

import io.heart.heart_im.model.ImInviteBean;
import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.StatusBarUtil;

public class InviteDialog extends BaseDialogFragment<LayoutInviteBinding, InviteViewModel> {

    /**
     * This stays null until initData reads it from the arguments.
     */
    public ImInviteBean inviteBean;

    public static InviteDialog newInstance(ImInviteBean inviteBean) {
        Bundle args = new Bundle();
        // The key "bean" must match the key that initData reads back.
        args.putParcelable("bean", inviteBean);
        InviteDialog fragment = new InviteDialog();
        fragment.setArguments(args);
        return fragment;
    }

    protected void setBarStatus() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        //设置状态栏黑色字体
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The flags change the host activity's window and make the status-bar icons dark on
            // API 23 and above.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public int getStyleId() {
        return R.style.TransBottomDialog;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.layout_invite;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initWindow() {
        //去掉dialog的长宽限制
        Window window = getDialog().getWindow();
        // The size, gravity and background changes apply only once window.setAttributes runs at
        // the end.
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color._5A0B0919)));
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        //点击空白处是否消失,参照点击事件，true为点击空白处dialog消失，false则不消失
        window.setAttributes(lp);
    }

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
    }

    @Override
    public void initData() {
        super.initData();
        // The view model receives this dialog before the bean check, so it is registered even when
        // no bean was passed.
        viewModel.setComponent(this);
        inviteBean = getArguments().getParcelable("bean");
        // With no bean, every view keeps its inflated content.
        if (inviteBean == null) return;
        GlideUtils.loadRound(getContext(), inviteBean.getAvatar(), binding.ivAvator);
        binding.tvName.setText(inviteBean.getNickName());
        binding.tvChannelName.setText(inviteBean.getChannelName());
        // The count is followed by a fixed suffix; an online count of 12 shows "12人正在嗨聊".
        binding.tvPersonNum.setText(inviteBean.getOnlineNum() + "人正在嗨聊");
        // Each tag view is made visible and filled only when its text is non-empty; an empty value
        // leaves the view's layout visibility as it was.
        if (!TextUtils.isEmpty(inviteBean.getTag().getLocation())) {
            binding.tvArea.setVisibility(View.VISIBLE);
            binding.tvArea.setText(inviteBean.getTag().getLocation());
        }
        if (!TextUtils.isEmpty(inviteBean.getTag().getJob())) {
            binding.tvWork.setVisibility(View.VISIBLE);
            binding.tvWork.setText(inviteBean.getTag().getJob());
        }
        if (!TextUtils.isEmpty(inviteBean.getTag().getHobby())) {
            binding.tvHobby.setVisibility(View.VISIBLE);
            binding.tvHobby.setText(inviteBean.getTag().getHobby());
        }
    }

    @Override
    public InviteViewModel initViewModel() {
        // A fragment-scoped provider means each InviteDialog instance gets its own InviteViewModel
        // from the shared factory.
        return ViewModelProviders.of(this, MainViewModelFactory.
                getInstance(getActivity().getApplication(), getActivity())).
                get(InviteViewModel.class);
    }

}
