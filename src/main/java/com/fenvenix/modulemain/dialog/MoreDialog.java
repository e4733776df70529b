/*
 * Shows a bottom dialog for one user with report, kick-out and close actions. newInstance stores
 * the user and role in the arguments, and initParam reads them back and makes the host activity's
 * status bar translucent. initData attaches one shared click listener to all three views, and
 * shows kick-out only for role 9. Report leaves the dialog and opens a web page route through an
 * ACTION_VIEW intent that carries the reporting user, the reported user and the room id. Kick-out
 * leaves the dialog and opens KickOutDialog for the same user.
 */
package com.fenvenix.modulemain.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import com.fenvenix.modulemain.databinding.LayoutMoreBinding;
import com.fenvenix.modulemain.viewmodel.MoreViewModel;

import io.heart.config.http.constants.ApiConstant;
import io.heart.kit.base.BaseDialogFragment;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.StatusBarUtil;
import io.speak.mediator_bean.responsebean.UserInfoBean;

public class MoreDialog extends BaseDialogFragment<LayoutMoreBinding, MoreViewModel> {
    private UserInfoBean userInfoBean;
    private int role;

    /**
     * The user and role go into the arguments Bundle so they survive fragment recreation.
     * initParam reads them back under the same "user" and "role" keys.
     */
    public static MoreDialog newInstance(final UserInfoBean user, final int role) {
        final Bundle args = new Bundle();
        args.putParcelable("user", user);
        args.putInt("role", role);
        final MoreDialog fragment = new MoreDialog();
        fragment.setArguments(args);
        return fragment;
    }

    protected void setBarStatus() {
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        // The light-status-bar flag only exists from API 23, so older devices get the translucent
        // bar without dark icons.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public int getStyleId() {
        return R.style.TransBottomDialog;
    }

    @Override
    protected void initWindow() {
        // The window fills the screen with a dim tinted background and bottom gravity, and tapping
        // outside or pressing back cancels it.
        final Window dialogWindow = getDialog().getWindow();
        final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color._5A0B0919)));
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // The attributes are written back last, so the width, height and gravity changes take
        // effect together.
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void initParam() {
        super.initParam();
        setBarStatus();
        userInfoBean = getArguments().getParcelable("user");
        // If no role is stored, it falls back to 1, which hides the kick-out action in initData.
        role = getArguments().getInt("role", 1);
    }

    @Override
    public int initContentView(final LayoutInflater inflater, final ViewGroup container, final Bundle bundle) {
        return R.layout.layout_more;
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvKickout.setOnClickListener(listener);
        binding.tvReport.setOnClickListener(listener);
        binding.ivClose.setOnClickListener(listener);
        // Only role 9 shows kick-out. For example, the default role 1 hides it with GONE, so it
        // takes no space in the layout.
        if (role == 9) {
            binding.tvKickout.setVisibility(View.VISIBLE);
        } else {
            binding.tvKickout.setVisibility(View.GONE);
        }
    }

    /**
     * One listener handles all three views by checking the view id, and NoDoubleClickListener
     * drops rapid repeat taps.
     */
    private NoDoubleClickListener listener = new NoDoubleClickListener() {

        @Override
        protected void onNoDoubleClick(View v) {
            if (v.getId() == R.id.tv_report) {
                dismiss();
                // roomId stays an empty string when the view model has no channel, so the
                // parameter is sent with no value.
                String roomId = "";
                if (null != viewModel.getChannelBean())
                    roomId = viewModel.getChannelBean().getId();
                // The reporting user comes from the view model's user info, and the reported user
                // comes from this dialog's argument.
                final Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("scheme://speak:8888/webActivity?webUrl=" + ApiConstant.getHostUrl(3) + "&reportFromUserid="
                                + viewModel.getUserInfo().getUserId() + "&reportToUserid=" + userInfoBean.getUserId() + "&roomId=" + roomId
                                + "&title=举报"));
                getActivity().startActivity(intent);
            } else if (v.getId() == R.id.tv_kickout) {
                dismiss();
                // The dialog is dismissed before KickOutDialog is shown, and KickOutDialog
                // receives the same user passed to newInstance.
                KickOutDialog.newInstance(userInfoBean).show(getFragmentManager());
            } else if (v.getId() == R.id.iv_close) {
                dismiss();
            }
        }
    };

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MoreViewModel initViewModel() {
        final MainViewModelFactory factory = MainViewModelFactory.getInstance(getActivity().getApplication(), getActivity());
        // The view model is scoped to this dialog, while SpeakFragment scopes its view model to
        // the activity.
        return ViewModelProviders.of(this, factory).get(MoreViewModel.class);
    }
}
