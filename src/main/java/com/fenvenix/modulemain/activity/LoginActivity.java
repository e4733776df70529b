package com.fenvenix.modulemain.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityLoginBinding;
import com.fenvenix.modulemain.viewmodel.LoginViewModel;

import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.NoDoubleClickListener;

/**
 * Login entry screen, opened as the only screen (splash, token failure, account deletion). Phone
 * login is its one way on; Back simply finishes it, which leaves the app.
 */
@Route(path = "/activity/login")
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public LoginViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getApplication(), this);
        return ViewModelProviders.of(this, factory).get(LoginViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvPhone.setOnClickListener(listener);
    }

    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.tv_phone) {
                // type 1 opens the phone screen in login mode.
                ARouter.getInstance().build("/activity/phone")
                        .withInt("type", 1)
                        .navigation();
            }
        }
    };
}
