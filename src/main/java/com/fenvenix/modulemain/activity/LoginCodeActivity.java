/*
 * Takes the code sent to a phone number and, by the "type" extra, logs in or binds that phone. A
 * once-per-second timer reads the start time stored in PhoneCountDownManager and shows either the
 * seconds left or the resend button, so the countdown carries over between screens. Submitting
 * disables the button until an answer arrives. For login it saves the login data, registers the
 * device, reports the event and starts the IM login, and the IM result on loginObservable
 * navigates onward and closes the login screens. For binding, success closes the phone screen and
 * this one. Each failure enables submit again.
 */
package com.fenvenix.modulemain.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityLoginCodeBinding;
import com.fenvenix.modulemain.utils.DataPointUtils;
import com.fenvenix.modulemain.utils.PhoneCountDownManager;
import com.fenvenix.modulemain.viewmodel.LoginCodeViewModel;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.heart_im.enums.Status;
import io.heart.kit.base.AppManager;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.speak.mediator_bean.responsebean.LoginBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.concurrent.TimeUnit;

/**
 * Code screen after LoginPhoneActivity. Type 1 logs in with the code (then device register and IM
 * login, then /activity/wx for a new user or /activity/main); any other type binds the phone.
 * Resending waits for the 60 s kept by PhoneCountDownManager.
 */
@Route(path = "/activity/code")
public class LoginCodeActivity extends BaseActivity<ActivityLoginCodeBinding, LoginCodeViewModel> {
    /**
     * The number from the "phone" extra; it is shown on screen and sent with every code, login and
     * bind request.
     */
    public String phone;
    public int type;
    /**
     * The running countdown subscription, kept so that a restart or onDestroy can dispose of it.
     */
    public Disposable timer;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_code;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public LoginCodeViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getApplication(), this);
        return ViewModelProviders.of(this, factory).get(LoginCodeViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        phone = getIntent().getStringExtra("phone");
        // Same default as the phone screen: login mode.
        type = getIntent().getIntExtra("type", 1);
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivBack.setOnClickListener(listener);
        binding.tvResend.setOnClickListener(listener);
        binding.tvCommit.setOnClickListener(listener);
        binding.tvPhone.setText(getString(R.string.string_message_send) + phone);
        // The phone screen clears the countdown when it asks for a new code, so a cleared (or
        // expired) countdown means the code was sent just now and the 60 s start here.
        if (PhoneCountDownManager.getInstance().isNeedRegetCode()) {
            PhoneCountDownManager.getInstance().setCountDownTime(System.currentTimeMillis());
        }
        // Also runs when an earlier countdown is still going, so the time left from that send is
        // shown at once.
        startCountDown();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Submit is enabled only while the code value is not empty.
        viewModel.lv_code.observe(this, code -> binding.tvCommit.setEnabled(!TextUtils.isEmpty(code)));
        viewModel.loginObservable.observe(this, resource -> {
            // Only IM login results arrive here, so this runs after the server login has already
            // succeeded.
            if (resource.status == Status.SUCCESS) {
                //环信登录成功，新用户先完善资料
                if (viewModel.isNewUser()) {
                    ARouter.getInstance().build("/activity/wx").navigation();
                } else {
                    ARouter.getInstance().build("/activity/main").navigation();
                }
                // The next screen has already been started, so closing the login screens leaves it
                // on top.
                finishLoginScreens();
            } else if (resource.status == Status.ERROR) {
                ToastUtil.showToast(mActivity, resource.getMessage());
                // A failed IM login lets the user submit the code again.
                binding.tvCommit.setEnabled(true);
            }
        });
    }

    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_back) {
                finish();
            } else if (v.getId() == R.id.tv_resend) {
                requestCode();
            } else if (v.getId() == R.id.tv_commit) {
                // The tap is reported before either request is sent.
                DataPointUtils.reportCodeNext();
                // Disabled until the request (and for login the IM login) has answered.
                binding.tvCommit.setEnabled(false);
                if (type == 1) {
                    // The code is read from lv_code, the same value that enables this button.
                    requestLogin(viewModel.lv_code.getValue());
                } else {
                    requestBindPhone(viewModel.lv_code.getValue());
                }
            }
        }
    };

    /**
     * Ticks every second until PhoneCountDownManager allows a new code, then shows the resend
     * button instead of the remaining time.
     */
    public void startCountDown() {
        // Disposes of any running timer first, so two intervals never update the views at once.
        stopCountDown();
        // An initial delay of 0 makes the first tick fire at once, so the time appears without a
        // one-second gap.
        timer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    PhoneCountDownManager manager = PhoneCountDownManager.getInstance();
                    if (manager.isNeedRegetCode()) {
                        binding.tvTime.setVisibility(View.GONE);
                        binding.tvResend.setVisibility(View.VISIBLE);
                        // Once resending is allowed, the timer disposes of itself; requestCode
                        // starts a new one after a successful send.
                        stopCountDown();
                    } else {
                        // Whole seconds since the stored start, subtracted from 60. A send 15.9 s
                        // ago gives 15.9 s truncated to 15, so 60 - 15 = 45 and "45s后可重新发送" is
                        // shown.
                        long left = 60 - (System.currentTimeMillis() - manager.getCountDownTime()) / 1000;
                        binding.tvTime.setVisibility(View.VISIBLE);
                        binding.tvTime.setText(left + "s后可重新发送");
                        binding.tvResend.setVisibility(View.GONE);
                    }
                });
    }

    public void stopCountDown() {
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
    }

    public void requestCode() {
        // Taps during the countdown are ignored, so no new code is asked for before the 60 s have
        // passed.
        if (!PhoneCountDownManager.getInstance().isNeedRegetCode()) {
            return;
        }
        // Disabled while the request is out, so one tap sends one request.
        binding.tvResend.setEnabled(false);
        viewModel.requestCode(phone, new RequestHandler<HeartBaseResponse>() {
            @Override
            public void onError(String message) {
                ToastUtil.showToast(mActivity, message);
                binding.tvResend.setEnabled(true);
            }

            @Override
            public void onSucceed(HeartBaseResponse data) {
                if (data.getResultCode() == 0) {
                    ToastUtil.showToast(mActivity, getResources().getString(R.string.string_message_send) + phone);
                    // The new start time is stored before the countdown restarts, so the timer
                    // counts from this send.
                    PhoneCountDownManager.getInstance().setCountDownTime(System.currentTimeMillis());
                    startCountDown();
                } else {
                    ToastUtil.showToast(mActivity, data.getMsg());
                }
                // Enabled again after any answer; the timer has already hidden the button when the
                // send succeeded.
                binding.tvResend.setEnabled(true);
            }
        });
    }

    /**
     * isChecked is sent as 1: the user agreement was accepted in the privacy dialog before login.
     * No install parameter is available, so none is sent.
     */
    public void requestLogin(String code) {
        viewModel.requestLogin(code, phone, 1, null, new RequestHandler<HeartBaseResponse<LoginBean>>() {
            @Override
            public void onError(String message) {
                ToastUtil.showToast(mActivity, message);
                // Each failure enables submit again, since the tap disabled it.
                binding.tvCommit.setEnabled(true);
            }

            @Override
            public void onSucceed(HeartBaseResponse<LoginBean> response) {
                if (response.getResultCode() == 0) {
                    // The login data is saved and the device registered before the IM login
                    // starts.
                    LoginBean bean = response.getData();
                    viewModel.updateLoginInfo(bean, false);
                    viewModel.requestDevicesRegister();
                    DataPointUtils.reportRegister(bean.getUser().getUserId(), 3);
                    // The answer arrives on loginObservable.
                    viewModel.loginIM(bean.getUser());
                } else {
                    ToastUtil.showToast(mActivity, response.getMsg());
                    // A non-zero result code shows the server message and leaves the user on this
                    // screen to try again.
                    binding.tvCommit.setEnabled(true);
                }
            }
        });
    }

    public void requestBindPhone(String code) {
        viewModel.requestBindPhone(code, phone, 1, new RequestHandler<HeartBaseResponse<UserInfoBean>>() {
            @Override
            public void onError(String message) {
                ToastUtil.showToast(mActivity, message);
                binding.tvCommit.setEnabled(true);
            }

            @Override
            public void onSucceed(HeartBaseResponse<UserInfoBean> response) {
                if (response.getResultCode() == 0) {
                    // The phone screen is looked up through AppManager and closed if still open,
                    // so both binding screens go away together.
                    Activity phoneScreen = AppManager.getAppManager().getActivity(LoginPhoneActivity.class);
                    if (phoneScreen != null) {
                        phoneScreen.finish();
                    }
                    finish();
                } else {
                    ToastUtil.showToast(mActivity, response.getMsg());
                    // A failed bind keeps the user here with submit enabled again.
                    binding.tvCommit.setEnabled(true);
                }
            }
        });
    }

    /**
     * Closes the entry, phone and code screens once the next screen is on its way.
     */
    public void finishLoginScreens() {
        // The entry and phone screens are each looked up through AppManager; any that is not open
        // is skipped.
        Class<?>[] screens = {LoginActivity.class, LoginPhoneActivity.class};
        for (Class<?> cls : screens) {
            Activity activity = AppManager.getAppManager().getActivity(cls);
            if (activity != null) {
                activity.finish();
            }
        }
        // This screen closes last, after the screens below it.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer with the screen, so no tick touches the views after they are gone.
        stopCountDown();
    }
}
