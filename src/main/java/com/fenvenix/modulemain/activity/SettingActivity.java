/*
 * Settings page that routes each tapped row to an action. Back closes the page, the bind row
 * starts WeChat authorisation, the safety and feedback rows navigate by ARouter path, the two
 * agreement rows open a web page through a scheme link, the update row asks the update provider
 * for a check, and logout ends the session. initData must run before any tap, because it attaches
 * the shared listener and creates the WeChat API object that bindWX relies on. The result of an
 * update check arrives separately as a HeartUpdateBean in showUpdate, which shows it in a dialog.
 */
package com.fenvenix.modulemain.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivitySettingBinding;
import com.fenvenix.modulemain.dialog.AppUpdateDialog;
import com.fenvenix.modulemain.viewmodel.SettingViewModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.heart.config.http.constants.ApiConstant;
import io.heart.kit.base.AppManager;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.SystemUtil;
import io.heart.kit.utils.ToastUtil;
import io.heart.update.MediatorUpdate;
import io.speak.mediator_bean.responsebean.HeartUpdateBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置：微信绑定、账号与安全、协议、检查更新、意见反馈、退出登录
 */
@Route(path = "/activity/setting")
public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {

    /**
     * Null until initData creates it; bindWX dereferences it, so bindWX must not be reached before
     * initData.
     */
    public IWXAPI api;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public SettingViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getApplication(), this);
        return ViewModelProviders.of(this, factory).get(SettingViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.lv_title.setValue("设置");
        binding.ivBack.setOnClickListener(listener);
        binding.tvBind.setOnClickListener(listener);
        binding.tvSafe.setOnClickListener(listener);
        binding.tvAgreement.setOnClickListener(listener);
        binding.tvPrivacy.setOnClickListener(listener);
        binding.tvUpdate.setOnClickListener(listener);
        binding.tvFeedback.setOnClickListener(listener);
        binding.tvLogout.setOnClickListener(listener);
        // 有新版本时提示，否则显示当前版本
        binding.tvAppVersion.setText(viewModel.hasNewVersion() ? "发现新版本" : "V" + SystemUtil.getApkVersionName(this));
        // The third argument asks the WeChat SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID", true);
    }

    /**
     * Assigned in a field initialiser, so it exists by the time initData attaches it to the eight
     * views.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_back) {
                finish();
            } else if (v.getId() == R.id.tv_bind) {
                bindWX();
            } else if (v.getId() == R.id.tv_safe) {
                ARouter.getInstance().build("/activity/safe").navigation();
            } else if (v.getId() == R.id.tv_agreement) {
                // The target page and its title travel as query parameters of the scheme URI. The
                // web address is the host from ApiConstant.getHostUrl(0) plus the page path.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("scheme://speak:8888/webActivity?webUrl=" + ApiConstant.getHostUrl(0) + "page/user-agreement" + "&title=用户协议")));
            } else if (v.getId() == R.id.tv_privacy) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("scheme://speak:8888/webActivity?webUrl=" + ApiConstant.getHostUrl(0) + "page/privacy-policy" + "&title=隐私政策")));
            } else if (v.getId() == R.id.tv_update) {
                // This only starts the check; its result is delivered to showUpdate.
                MediatorUpdate.getUpdateProvider().simpleUpdate(true);
            } else if (v.getId() == R.id.tv_feedback) {
                ARouter.getInstance().build("/activity/feedback").navigation();
            } else if (v.getId() == R.id.tv_logout) {
                logout();
            }
        }
    };

    /**
     * 微信授权绑定：授权结果由微信回调，这里只发起授权
     */
    public void bindWX() {
        // Without an installed WeChat client no request is sent and the user only sees a toast.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast(mActivity, "您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns the state value unchanged in its authorisation response.
        req.state = "bind";
        api.sendReq(req);
    }

    /**
     * 退出登录：退出IM、清除登录信息，关闭所有页面后回到登录页
     */
    public void logout() {
        // The order matters: the view model clears the session first, then every open activity is
        // finished, and only then is the login page opened, so no page from the old session stays
        // under it.
        viewModel.logout();
        AppManager.getAppManager().finishAllActivity();
        ARouter.getInstance().build("/activity/login").navigation();
    }

    /**
     * 检查更新的结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showUpdate(HeartUpdateBean bean) {
        // ThreadMode.MAIN delivers the event on the main thread, which showing a dialog fragment
        // requires.
        AppUpdateDialog.newInstance(bean).show(getSupportFragmentManager());
    }
}
