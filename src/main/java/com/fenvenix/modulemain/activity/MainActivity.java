package com.fenvenix.modulemain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.adapter.MainPagerAdapter;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityMainBinding;
import com.fenvenix.modulemain.dialog.AppUpdateDialog;
import com.fenvenix.modulemain.dialog.InviteCodeDialog;
import com.fenvenix.modulemain.event.ChangeFragmentEvent;
import com.fenvenix.modulemain.event.IMLoginSuccessEvent;
import com.fenvenix.modulemain.event.IMReLoginEvent;
import com.fenvenix.modulemain.event.TokenFailEvent;
import com.fenvenix.modulemain.fragment.ChannelFragment;
import com.fenvenix.modulemain.fragment.ConversationFragment;
import com.fenvenix.modulemain.fragment.HomeFragment;
import com.fenvenix.modulemain.fragment.MyFragment;
import com.fenvenix.modulemain.viewmodel.MainViewModel;
import com.king.zxing.CameraScan;
import com.socks.library.KLog;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.heart_im.enums.Status;
import io.heart.kit.base.AppManager;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.GsonUtil;
import io.heart.kit.utils.PreUtils;
import io.heart.kit.utils.ToastUtil;
import io.heart.speak_resource.ResourceService;
import io.heart.speak_resource.player.SoundHelper;
import io.speak.mediator_bean.responsebean.CheckCodeBean;
import io.speak.mediator_bean.responsebean.ConfigBean;
import io.speak.mediator_bean.responsebean.HeartUpdateBean;
import io.speak.mediator_bean.responsebean.UnreadBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen: home, chat and my pages in vpMain, switched by the radio buttons or by
 * ChangeFragmentEvent(index). Its MainViewModel handles the IM messages (set up when the view model
 * is built); this screen logs in to IM, re-logs in on IMReLoginEvent, shows the unread counts,
 * caches the server config, offers a newer app version and returns to login when the token fails.
 * A code scanned from the channel page is checked here and offered as an invitation.
 */
@Route(path = "/activity/main")
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {
    public MainPagerAdapter mAdapter;
    public RadioButton[] tabs;
    /**
     * "match" (from the guide screen's match action) opens the match queue over this screen.
     */
    public String match;
    /**
     * Type of the pending IM re-login, handed on with IMLoginSuccessEvent.
     */
    public IMReLoginEvent.LoginType loginType = IMReLoginEvent.LoginType.ENTER_NULL;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public MainViewModel initViewModel() {
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getApplication(), this);
        return ViewModelProviders.of(this, factory).get(MainViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        match = getIntent().getStringExtra("match");
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setComponent(this);
        initViewPager();
        viewModel.joinIM();
        // Sounds already on disk load at once; the service fetches the operator's resources.
        SoundHelper.init();
        startService(new Intent(this, ResourceService.class));
        requestConfig();
        requestAppVersion();
        if (TextUtils.equals(match, "match")) {
            ARouter.getInstance().build("/activity/match").navigation();
        }
    }

    private void initViewPager() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(ConversationFragment.newInstance());
        fragments.add(MyFragment.newInstance());
        tabs = new RadioButton[]{binding.rbHome, binding.rbChat, binding.rbMy};
        mAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        binding.vpMain.setOffscreenPageLimit(fragments.size());
        binding.vpMain.setAdapter(mAdapter);
        binding.vpMain.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabs[position].setChecked(true);
            }
        });
        binding.rgMain.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < tabs.length; i++) {
                if (tabs[i].getId() == checkedId) {
                    binding.vpMain.setCurrentItem(i, false);
                }
            }
        });
        binding.rbHome.setChecked(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.loginObservable.observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                KLog.e("HeartIM", "IM登录成功");
                EventBus.getDefault().post(new IMLoginSuccessEvent(loginType));
                loginType = IMReLoginEvent.LoginType.ENTER_NULL;
            } else if (resource.status == Status.ERROR) {
                KLog.e("HeartIM", "IM登录失败" + resource.errorCode + resource.getMessage());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Message screens lower the stored counts; show them, then fetch fresh ones.
        showUnread();
        requestUnread();
    }

    public void requestUnread() {
        viewModel.requestUnreadMessage(new RequestHandler<HeartBaseResponse<UnreadBean>>() {
            @Override
            public void onError(String message) {
                KLog.e("xujm", "未读消息获取失败" + message);
            }

            @Override
            public void onSucceed(HeartBaseResponse<UnreadBean> response) {
                if (response.getResultCode() == 0) {
                    viewModel.updateUnReadMessage(response.getData());
                    showUnread();
                }
            }
        });
    }

    /**
     * tvNum shows the total of new notices, ivRed marks new system notices (read from the my page).
     */
    public void showUnread() {
        UnreadBean unread = viewModel.getUnreadMessage();
        int total = unread == null ? 0 : unread.getNewNoticeTotal();
        binding.tvNum.setText(total > 99 ? "99+" : String.valueOf(total));
        binding.tvNum.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
        binding.ivRed.setVisibility(unread != null && unread.getNewSystemNoticeTotal() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Kept under "config" in the preferences, where HomeFragment reads the rule notice.
     */
    public void requestConfig() {
        viewModel.requestConfig(new RequestHandler<HeartBaseResponse<ConfigBean>>() {
            @Override
            public void onError(String message) {
                KLog.e("xujm", "配置获取失败" + message);
            }

            @Override
            public void onSucceed(HeartBaseResponse<ConfigBean> response) {
                if (response.getResultCode() == 0 && response.getData() != null) {
                    PreUtils.putString(mActivity, "config", GsonUtil.GsonString(response.getData()));
                }
            }
        });
    }

    /**
     * The server answers a version only when it is newer than this one: it is remembered for the
     * settings page and offered in AppUpdateDialog.
     */
    public void requestAppVersion() {
        viewModel.requestAppVersion(new RequestHandler<HeartBaseResponse<HeartUpdateBean>>() {
            @Override
            public void onError(String message) {
                KLog.e("xujm", "版本检查失败" + message);
            }

            @Override
            public void onSucceed(HeartBaseResponse<HeartUpdateBean> response) {
                if (response.getResultCode() != 0) {
                    return;
                }
                HeartUpdateBean update = response.getData();
                viewModel.setHasNewVersion(update != null);
                if (update != null) {
                    AppUpdateDialog.newInstance(update).show(getSupportFragmentManager());
                }
            }
        });
    }

    /**
     * The channel page starts the scan screen with this screen as the result's target.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ChannelFragment.REQUEST_CODE_SCAN && resultCode == RESULT_OK && data != null) {
            requestCheckCode(data.getStringExtra(CameraScan.SCAN_RESULT));
        }
    }

    /**
     * 扫码结果：校验通过后以邀请弹窗提供该频道，未通过显示服务端的提示
     */
    public void requestCheckCode(String code) {
        viewModel.requestCheckCode(code, new RequestHandler<HeartBaseResponse<Object>>() {
            @Override
            public void onError(String message) {
                ToastUtil.showToast(mActivity, message);
            }

            @Override
            public void onSucceed(HeartBaseResponse<Object> response) {
                if (response.getResultCode() != 0) {
                    ToastUtil.showToast(mActivity, response.getMsg());
                    return;
                }
                // The same dialog, one at a time, as for an invitation over IM (MainViewModel).
                CheckCodeBean codeBean = GsonUtil.GsonToBean(GsonUtil.GsonString(response.getData()), CheckCodeBean.class);
                if (viewModel.inviteDialog != null && viewModel.inviteDialog.isVisible()) {
                    viewModel.inviteDialog.dismiss();
                }
                viewModel.inviteDialog = InviteCodeDialog.newInstance(codeBean);
                viewModel.inviteDialog.show(getSupportFragmentManager());
            }
        });
    }

    /**
     * 登录失效：退出IM和本地登录，只留下登录页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tokenFail(TokenFailEvent event) {
        // Every request answered 5000 posts one; the first has already closed this screen.
        if (isFinishing()) return;
        viewModel.logout();
        AppManager.getAppManager().finishAllActivity();
        ARouter.getInstance().build("/activity/login").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(mActivity);
    }

    /**
     * 0 home, 1 chat, 2 my.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeFragment(ChangeFragmentEvent event) {
        binding.vpMain.setCurrentItem(event.getPosition(), false);
    }

    /**
     * IM sends that failed for lack of a connection ask for a new login here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLoginIM(IMReLoginEvent event) {
        loginType = event.getType();
        viewModel.loginIM();
    }
}
