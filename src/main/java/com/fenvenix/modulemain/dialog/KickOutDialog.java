/*
 * Asks for confirmation before sending a lock request against one user in the current channel, and
 * shows that user's avatar and name. newInstance stores the user as a Parcelable argument under
 * the key "user", and initParam reads it back; initData then needs it for its views. Confirming
 * sends the channel id and user id to the view model. A zero result code logs a Shield event and
 * closes the dialog, while any other code or an error shows a toast and leaves the dialog open.
 * Cancel simply dismisses.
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
import com.fenvenix.modulemain.databinding.LayoutKickoutBinding;
import com.fenvenix.modulemain.viewmodel.KickOutViewModel;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;
import io.heart.kit.utils.ToastUtil;
import io.heart.track.DataTrackHelper;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

public class KickOutDialog extends BaseDialogFragment<LayoutKickoutBinding, KickOutViewModel> {

    /**
     * Set from the arguments in initParam; it is null if the bundle held no user.
     */
    public UserInfoBean userInfoBean;
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // The request is skipped silently when either the channel or the user is missing.
            if (v.getId() == R.id.tv_commit) {
                ChannelBean channelBean = viewModel.getChannelBean();
                if (channelBean != null && userInfoBean != null) {
                    requestLock(channelBean.getId(), userInfoBean.getUserId());
                }
            } else if (v.getId() == R.id.tv_cancle) {
                dismiss();
            }
        }
    };

    public static KickOutDialog newInstance(UserInfoBean user) {
        Bundle bundle = new Bundle();
        // This key must match the one initParam reads.
        bundle.putParcelable("user", user);
        KickOutDialog instance = new KickOutDialog();
        instance.setArguments(bundle);

        return instance;
    }

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
        userInfoBean = getArguments().getParcelable("user");
    }

    public void setBarStatus() {
        // Makes the status bar translucent; on API 23 and above, content is also laid out behind
        // the bar and its icons are drawn dark.
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public int getStyleId() {
        return R.style.TransBottomDialog;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_kickout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // userInfoBean is used here without a check, so the dialog expects a non-null user from
        // newInstance.
        GlideUtils.loadRound(getContext(), userInfoBean.getAvatar(), binding.ivAvator);
        binding.tvName.setText(userInfoBean.getUserName());
        binding.tvCancle.setOnClickListener(listener);
        binding.tvCommit.setOnClickListener(listener);
    }

    @Override
    public KickOutViewModel initViewModel() {
        KickOutViewModel viewModel = ViewModelProviders.of(this, MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity())).get(KickOutViewModel.class);
        return viewModel;
    }

    @Override
    public void initWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full-screen, bottom-anchored window over a tinted background; touching outside or
        // pressing back cancels it.
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color._5A0B0919)));
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        window.setAttributes(params);
    }

    public void requestLock(String id, String userId) {
        // The callback reuses the ids passed in, so the Shield event reports the same ids that
        // were sent.
        viewModel.requestLock(id, userId, new RequestHandler<HeartBaseResponse>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(getActivity(), msg);
            }

            @Override
            public void onSucceed(HeartBaseResponse data) {
                if (data.getResultCode() == 0) {
                    // The event is logged before dismissing; a non-zero result code keeps the
                    // dialog open, so the user can retry or cancel.
                    reportShield(id, userId);
                    dismiss();
                } else {
                    ToastUtil.showToast(getContext(), data.getMsg());
                }
            }
        });
    }

    public void reportShield(String id,String userId) {
        // Records which user locked which other user in which channel, with the time in
        // milliseconds as a string.
        DataTrackHelper.trackWithParam("Shield",
                "User1ID", viewModel.getUserInfo().getUserId(),
                "User2ID", userId,
                "ChannelID", id,
                "Time", System.currentTimeMillis() + ""
        );
    }
}
