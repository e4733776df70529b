/*
 * Shows a user's avatar in a full-screen transparent dialog. newInstance puts a UserInfoBean into
 * the arguments. initData reads it back and loads the avatar address, minus any query part, into
 * the image view with Glide. initParam changes the host activity's status bar, and initWindow
 * stretches the window over the whole screen with no dimming.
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
import com.fenvenix.modulemain.databinding.LayoutAvatarBinding;
import com.fenvenix.modulemain.viewmodel.AvatarViewModel;

import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.StatusBarUtil;
import io.speak.mediator_bean.responsebean.UserInfoBean;

public class AvatarDialog extends BaseDialogFragment<LayoutAvatarBinding, AvatarViewModel> {

    /**
     * Stays null until initData runs, and also when no bean was passed or the bean is absent.
     */
    public UserInfoBean userInfoBean;

    public AvatarDialog() {
        super();
    }

    /**
     * The bean travels under the key "bean", so this key must match the one read in initData.
     */
    public static AvatarDialog newInstance(UserInfoBean bean) {
        Bundle args = new Bundle();
        args.putParcelable("bean", bean);
        AvatarDialog fragment = new AvatarDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getStyleId() {
        return R.style.TransBottomDialog;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_avatar;
    }

    @Override
    public void initData() {
        super.initData();
        // Hands the dialog to the view model before any data is loaded.
        viewModel.setComponent(this);
        userInfoBean = getArguments().getParcelable("bean");
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getAvatar())) {
            // drop the query part of the avatar URL
            String[] avatarStrings = userInfoBean.getAvatar().split("\\?");
            if (avatarStrings.length > 0) {
                GlideUtils.load(getContext(), avatarStrings[0], binding.avatarIv);
            }
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color._5A0B0919)));
        attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attrs.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attrs.gravity = Gravity.CENTER;
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        window.setAttributes(attrs);
        // A dim amount of zero turns off the shading the system draws behind a dialog window,
        // leaving only the background colour set above.
        window.setDimAmount(0);
    }

    public void setBarStatus() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0,null);
        // API level 23 is the first with the light status bar flag, which asks for dark status bar
        // icons. Older versions get only the translucent setup.
        if (Build.VERSION.SDK_INT >= 23) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * The factory gets the activity's application and the activity. Passing this fragment as the
     * owner ties the view model's lifetime to this dialog.
     */
    @Override
    public AvatarViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AvatarViewModel viewModel = ViewModelProviders.of(this, MainViewModelFactory.getInstance(getActivity().getApplication(),getActivity())).get(AvatarViewModel.class);
        return viewModel;
    }
}
