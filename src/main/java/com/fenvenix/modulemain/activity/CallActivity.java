/*
 * Shows an outgoing-call screen for another user, with the name, a blurred background and a
 * round-framed avatar taken from intent extras read in initParam. The window is set to wake the
 * screen, show over the lock screen and stay on. The only action is hanging up, which reports the
 * cancellation and closes the screen.
 */
package com.fenvenix.modulemain.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.geetest.common.support.ContextCompat;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityCallBinding;
import com.fenvenix.modulemain.utils.DataPointUtils;
import com.fenvenix.modulemain.viewmodel.CallViewModel;

import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.NoDoubleClickListener;

@Route(path = "/activity/call")
public class CallActivity extends BaseActivity<ActivityCallBinding,CallViewModel> {
    /**
     * Filled from the intent extras in initParam. initData reads userName and avatar, so initParam
     * must run first, and a missing extra leaves its field null.
     */
    public String userId,userName,avatar;
    public NoDoubleClickListener listener=new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if(v.getId()==R.id.iv_hangup){
                // The reported id is the current user's id from the view model, not the userId
                // extra.
                DataPointUtils.reportCancelCall(viewModel.getUserInfo().getUserId());
                finish();
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_call;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        // 点亮屏幕、锁屏上显示、解除锁屏、保持常亮
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding.ivHangup.setOnClickListener(listener);
        binding.tvName.setText(userName);
        // The same avatar URL feeds both views: a blurred copy fills the background, and a framed
        // copy with a white border color sits in the avatar view.
        GlideUtils.loadBlurTransformation(mActivity,avatar,binding.ivBg,20,2);
        GlideUtils.loadRoundBoard(mActivity,avatar,binding.ivAvatar,2, ContextCompat.getColor(mActivity,R.color.white));
    }

    @Override
    public void initParam() {
        super.initParam();
        userId = getIntent().getStringExtra("userId");
        userName = getIntent().getStringExtra("userName");
        avatar = getIntent().getStringExtra("avatar");
    }

    @Override
    public CallViewModel initViewModel() {
        MainViewModelFactory factory=MainViewModelFactory.getInstance(getApplication(),this);
        return ViewModelProviders.of(this,factory).get(CallViewModel.class);
    }
}
