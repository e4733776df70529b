/*
 * Shows a launch splash image and then routes onward through ARouter. The image comes from the
 * first LaunchBean in the intent's "list" extra, and its show time is counted down on a one-second
 * RxJava timer. Every exit goes through jumpActivity, which maps an action string to a route and
 * then finishes this screen. Tapping the countdown text skips straight to the main page, and
 * tapping the image follows the bean's own action. With no bean, the screen goes to the main page
 * at once. The timer Disposable is shared with onDestroy, which disposes it so ticks stop once the
 * activity is torn down.
 */
package com.fenvenix.modulemain.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.databinding.ActivityGuideBinding;
import com.fenvenix.modulemain.viewmodel.GuideViewModel;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.NoDoubleClickListener;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.speak.mediator_bean.responsebean.LaunchBean;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@Route(path = "/activity/guide")
public class GuideActivity extends BaseActivity<ActivityGuideBinding, GuideViewModel> {

    /**
     * Action strings that jumpActivity matches against, including the value of
     * launchBean.getAction(); they are compared as keys, not used as route paths.
     */
    public static final String ACTION_MAIN = "activity/main";
    public static final String ACTION_ANSWER = "activity/answer";
    public static final String ACTION_MATCH = "activity/match";

    public LaunchBean launchBean;
    public Disposable    timer;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvTime.setOnClickListener(noDoubleClickListener);
        binding.ivBg.setOnClickListener(noDoubleClickListener);
        // Only element 0 is read. An empty list leaves launchBean null, and handleData then goes
        // straight to the main page.
        ArrayList list = getIntent().getParcelableArrayListExtra("list");
        if (list.isEmpty() == false) {
            launchBean = (LaunchBean) list.get(0);
        }
        handleData();
    }

    private void handleData() {
        if (launchBean != null) {
            GlideUtils.load(mActivity, launchBean.getPicUrl(), binding.ivBg);
            int showTime = launchBean.getShowTime();
            // interval(0, 1, SECONDS) emits 0 at once and then 1, 2, and so on. With showTime 3
            // the label reads "跳过 | 3s", then 2s, then 1s, and tick 3 gives countdown 0, which
            // jumps to the main page. A showTime of 0 or less jumps on the first tick. observeOn
            // moves each tick to the main thread because it touches binding views.
            timer = Observable.interval(0, 1, TimeUnit.SECONDS)
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribe(new Consumer<Long>() {
                                  @Override
                                  public void accept(Long aLong) throws Exception {
                                      long countdown = showTime - aLong;
                                      if (countdown <= 0) {
                                          jumpActivity(ACTION_MAIN);
                                      }
                                      else {
                                          binding.tvTime.setText("跳过 | " + countdown + "s");
                                      }
                                  }
                              });
        }
        else {
            jumpActivity(ACTION_MAIN);
        }
    }

    public NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.tv_time) {
                jumpActivity(ACTION_MAIN);
            }
            else if (view.getId() == R.id.iv_bg) {
                // Taps on the image are ignored while no bean is loaded. The countdown text still
                // works as a skip button.
                if (launchBean == null) {
                    return;
                }
                jumpActivity(launchBean.getAction());
            }
        }
    };

    private void jumpActivity(String path) {
        // An action that matches none of the cases starts no new page, but the finish() call below
        // still closes the guide.
        switch (path) {
            case ACTION_MAIN:
                ARouter.getInstance().build("/activity/main").navigation();
                break;
            case ACTION_ANSWER:
                ARouter.getInstance().build("/activity/quick").navigation();
                break;
            case ACTION_MATCH:
                // The match action reuses the main route and adds a "match" string extra.
                ARouter.getInstance().build("/activity/main").withString("match", "match").navigation();
                break;
        }
        finish();
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public GuideViewModel initViewModel() {
        GuideViewModel      mViewModel  = ViewModelProviders.of(this, MainViewModelFactory.getInstance(getApplication(),this)).get(GuideViewModel.class);
        return mViewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the interval so no tick can call jumpActivity or touch views after
        // destruction.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
        }
    }

    /**
     * Fetches launch beans through the view model. Result code 0 takes the first bean, if any, and
     * runs handleData, which falls back to the main page when the list was empty. Any other code
     * goes to the main page directly.
     */
    public void requestLaunchScreen() {
        viewModel.requestLaunchScreen(new RequestHandler<HeartBaseResponse<ArrayList<LaunchBean>>>() {
            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<LaunchBean>> heartBaseResponse) {
                if (heartBaseResponse.getResultCode() == 0) {
                    ArrayList<LaunchBean> data = heartBaseResponse.getData();
                    if (data.isEmpty() == false) {
                        launchBean = data.get(0);
                    }
                    handleData();
                }else {
                    jumpActivity(ACTION_MAIN);
                }
            }

            @Override
            public void onError(String msg) {}
        });
    }
}
