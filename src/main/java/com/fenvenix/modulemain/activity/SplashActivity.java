/*
 * Runs the launch screen. On first start it shows the privacy dialog and waits for an agreement
 * event; otherwise it goes straight to the phone-state permission request. After the permission
 * result, an empty cached token leads directly to the delayed routing, and a non-empty one first
 * tries auto-login, which also ends in that routing when it succeeds. Each onResume fetches launch
 * items into guideList, which the routing reads two seconds later to choose the guide, main or
 * login screen. A token failure, from auto-login or from the event bus, logs the user out and
 * restarts at the login screen.
 */
package com.fenvenix.modulemain.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fm.openinstall.OpenInstall;
import com.geetest.onelogin.OneLoginHelper;
import com.kwai.monitor.log.TurboAgent;
import com.kwai.monitor.log.TurboConfig;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivitySplashBinding;
import com.fenvenix.modulemain.dialog.PrivateDialog;
import com.fenvenix.modulemain.event.ExitEvent;
import com.fenvenix.modulemain.event.TokenFailEvent;
import com.fenvenix.modulemain.viewmodel.SplashViewModel;
import com.qq.gdt.action.GDTAction;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.heart.config.http.HttpCache;
import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.AppManager;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.origin.BaseApp;
import io.heart.repair.Crash;
import io.heart.repair.CrashUtil;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.speak.mediator_bean.responsebean.LaunchBean;
import io.speak.mediator_bean.responsebean.LoginBean;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {

    /**
     * Only the first entry is requested, in getPermisssion.
     */
    public static final String[] REQUESTED_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};
    /**
     * Filled by requestLaunchScreen when the server reports result code 0 and read by intentHome
     * when its timer fires, so it is still null there if that request has not returned by then.
     */
    public ArrayList<LaunchBean> guideList;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the app is launched while its task already exists, this instance is not the task
        // root, so it closes itself and none of the startup below runs.
        if (!this.isTaskRoot()) {
            finish();
            return;
        }
        reportInit();
        //设置虚拟键盘的颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(mActivity, R.color._FFFEF3));
        }
        // Users who have not agreed see the privacy dialog, and the permission flow then starts
        // only when agreePrivate receives the agreement string.
        if (!viewModel.getIsAgree()) {
            PrivateDialog.newInstance().show(getSupportFragmentManager());
        }else {
            getPermisssion();
        }
        //极验一键登录
        OneLoginHelper.with().setLogEnable(true).init(this, "YOUR_ONELOGIN_APP_ID")
                .register("", 5000);
    }

    /**
     * Receives plain String events from the event bus on the main thread; only the exact agreement
     * constant starts the permission flow, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void agreePrivate(String event){
        switch (event) {
            case "com.example.heartmusic.data.IConstantUser.AGREE_PRIVATE":
                getPermisssion();
                break;
            default:
                break;
        }
    }

    /**
     * Closes every activity tracked by AppManager, this one included.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exit(ExitEvent event){
        AppManager.getAppManager().finishAllActivity();
    }

    public void getPermisssion() {
        RxPermissions tempPermission = new RxPermissions(this);
        // The subscription is added to the activity's disposables, and the branch below runs
        // whether or not the permission was granted, since granted is not checked.
        addDisposable(tempPermission.request(REQUESTED_PERMISSIONS[0]).subscribe(granted -> {
            // The cached token decides the path: an empty one goes to the routing with no server
            // call, while a non-empty one is first checked by auto-login.
            if (TextUtils.isEmpty(HttpCache.getT())) {
                //没有缓存
                intentHome();
            } else {
                requestLogin();
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both run on every resume, so the launch list is requested again each time the activity
        // returns to the foreground.
        requestLaunchScreen();
        reportAppStart();
    }

    /**
     * Initialises the OpenInstall and TurboAgent SDKs, then waits two seconds on a timer before
     * choosing the next screen, so navigation lags this call by that delay.
     */
    public void intentHome() {
        OpenInstall.init(this);
        initKS();
        addDisposable(
                Observable.timer(2, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            // A logged-in user with a non-empty guideList goes to the guide screen
                            // carrying the list; a logged-in user without one goes to main; anyone
                            // not logged in goes to login.
                            if (viewModel.isLogin()) {
                                if (guideList != null && !guideList.isEmpty()) {
                                    ARouter.getInstance()
                                            .build("/activity/guide")
                                            .withParcelableArrayList("list", guideList)
                                            .navigation();
                                } else {
                                    ARouter.getInstance()
                                            .build("/activity/main")
                                            .navigation();
                                }
                            } else {
                                ARouter.getInstance()
                                        .build("/activity/login")
                                        .navigation();
                            }
                            // Finishing after navigating removes the splash screen from the back
                            // stack.
                            finish();
                        })
        );
    }

    public void requestLaunchScreen() {
        viewModel.requestLaunchScreen(new RequestHandler<HeartBaseResponse<ArrayList<LaunchBean>>>() {
            @Override
            public void onError(String message) {

            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<LaunchBean>> response) {
                // Only result code 0 replaces guideList; errors and other codes leave the previous
                // value, which may be null.
                if (response.getResultCode() == 0) {
                    guideList = response.getData();
                }
            }
        });
    }

    public void requestLogin() {
        viewModel.requestAutoLogin(new RequestHandler<HeartBaseResponse<LoginBean>>() {
            @Override
            public void onError(String message) {
                // A network error is handled the same way as a rejected token.
                updateUserInfo(new TokenFailEvent());
            }

            @Override
            public void onSucceed(HeartBaseResponse<LoginBean> response) {
                if (response.getResultCode() == 0) {
                    if (response.getData() != null) {
                        // Login info is stored only when data is present, but device registration
                        // and navigation follow any code-0 response.
                        viewModel.updateLoginInfo(response.getData());
                    }
                    viewModel.requestDevicesRegister();
                    intentHome();
                } else {
                    updateUserInfo(new TokenFailEvent());
                }
            }
        });
    }

    /**
     * Called directly by requestLogin, and as an event handler it also lets any TokenFailEvent
     * posted on the bus reset the session.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserInfo(TokenFailEvent event) {
        viewModel.logout();
        AppManager.getAppManager().finishAllActivity();
        // All activities were just finished, so the login screen is started from mActivity with
        // the new-task flag.
        ARouter.getInstance().build("/activity/login").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(mActivity);
    }

    @Override
    public SplashViewModel initViewModel() {
        // The factory receives the application and this activity, and the provider keeps the view
        // model across configuration changes.
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getApplication(), this);
        return ViewModelProviders.of(this, factory).get(SplashViewModel.class);
    }


    public void initKS() {
        // Built with debug logging enabled; onAppActive is reported right after init.
        TurboConfig config = TurboConfig.TurboConfigBuilder.create(this)
                .setAppId("YOUR_KS_APP_ID")
                .setAppName("com.fenvenix.freedomspeak")
                .setEnableDebug(true)
                .build();
        TurboAgent.init(config);
        TurboAgent.onAppActive();
    }


    private void reportAppStart() {
        GDTAction.logAction("START_APP");
    }

    private void reportInit() {
        KLog.d("launch...");
        // Tags crash reports with a scene value, then triggers the crash reporter on the
        // application instance.
        CrashUtil.setUserSceneTag(this, 95710);
        Crash.getInstance(BaseApp.getInstance()).report();
    }
}
