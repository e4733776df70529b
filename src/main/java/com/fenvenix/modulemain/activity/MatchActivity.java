/*
 * Keeps the user in a matchmaking queue only while this screen is in the foreground. Each resume
 * sends a start request, shows the returned queue position and polls for avatar batches of seven
 * users; each pause stops the polling and leaves the queue. Queue updates and the final result
 * arrive as EventBus events handled on the main thread, and a successful result closes the screen.
 * Nonzero start codes open a confirm dialog that retries with isFree 1, a conversion dialog, or a
 * notice dialog whose confirm asks for a reminder and then closes. The intent extra "type" goes
 * with every start and reminder request and with every report.
 */
package com.fenvenix.modulemain.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.constants.Constants;
import com.fenvenix.modulemain.databinding.ActivityMatchBinding;
import com.fenvenix.modulemain.dialog.ConvertTimeDialog;
import com.fenvenix.modulemain.dialog.NormalMultipleDialog;
import com.fenvenix.modulemain.dialog.ProfileDialog;
import com.fenvenix.modulemain.dialog.RuleDialog;
import com.fenvenix.modulemain.event.ConvertSuccessEvent;
import com.fenvenix.modulemain.event.MatchResultEvent;
import com.fenvenix.modulemain.event.MatchWaitEvent;
import com.fenvenix.modulemain.listener.DialogOnClickListener;
import com.fenvenix.modulemain.utils.DataPointUtils;
import com.fenvenix.modulemain.viewmodel.MatchViewModel;
import com.fenvenix.modulemain.views.FlashAvatarView;
import com.socks.library.KLog;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.kit.base.AppManager;
import io.heart.kit.base.BaseActivity;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.ToastUtil;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.speak.mediator_bean.requestbean.PurposeRequestBean;
import io.speak.mediator_bean.responsebean.SortBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/match")
public class MatchActivity extends BaseActivity<ActivityMatchBinding, MatchViewModel> {

    /**
     * Read from the intent extra "type" in initParam; it is null when the extra is missing and is
     * then passed on as null to requests and reports.
     */
    public String type;
    /**
     * Handle of the avatar polling timer; startRequestAvatar only creates a new one when this is
     * null or disposed, so repeated resumes never run two timers at once.
     */
    public Disposable subscribe;
    /**
     * Paging cursor for avatar requests; 0 asks for the first page, and requestList sets it back
     * to 0 after a short batch or after the last page.
     */
    public long cursor;
    public boolean hasMore;
    /**
     * Last queue position shown by setNum, sent with the back-button report; it stays null until
     * the first start response or wait event.
     */
    public String currentNum;

    /**
     * Shows the signed-in user's own avatar and opens a profile dialog for whichever user's avatar
     * is tapped.
     */
    private void initAvatar() {
        binding.favAvatar.setSelfAvatar(viewModel.getUserInfo());
        binding.favAvatar.setOnAvatarClickListener(new FlashAvatarView.OnAvatarClickListener() {
            @Override
            public void OnClickAvatar(UserInfoBean userInfoBean) {
                ProfileDialog.newInstance(userInfoBean.getUserId(),1,1).show(mActivity.getSupportFragmentManager());
            }
        });
    }

    /**
     * Joins the queue again with isFree 0 once a conversion is reported through EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void convertSuccess(ConvertSuccessEvent convertSuccessEvent){
        KLog.e("xujm","兑换成功");
        requestStartMatch(0);
    }

    /**
     * Both branches close the screen; when AppManager holds no MainActivity, the main route is
     * opened as well so that leaving here still ends on the main screen.
     */
    @Override
    public void finish() {
        if (AppManager.getAppManager().getActivity(MainActivity.class) != null){
            super.finish();
        }else {
            super.finish();
            ARouter.getInstance().build("/activity/main").navigation();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_match;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Back button: reports the leave with the last shown queue position, except for user
            // type 4, and then closes the screen.
            if (v.getId() == R.id.tv_back){
                if (viewModel.getUserInfo().getType() != 4) {
                    DataPointUtils.reportWaitBack(viewModel.getUserInfo().getUserId(),currentNum);
                }
                finish();
            }
        }
    };

    @Override
    public void initData() {
        super.initData();

        // Lets the screen turn itself on and show above the lock screen, and keeps it on while the
        // user waits in the queue.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding.tvBack.setOnClickListener(listener);
        // The queue position text is hidden for user type 4, the same type that skips the
        // back-button report.
        if (viewModel.getUserInfo().getType() == 4){
            binding.tvNum.setVisibility(View.GONE);
        }else {
            binding.tvNum.setVisibility(View.VISIBLE);
        }
        initAvatar();
        // Reports entering the match screen with the match type, the user id and the gender
        // converted to a string.
        DataPointUtils.reportMatch(type,viewModel.getUserInfo().getUserId(),viewModel.getUserInfo().getGender()+"");
    }

    /**
     * On success the screen closes before result 1 and the host id are reported; on failure result
     * 2 is reported with an empty host id and the screen stays open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void matchResult(MatchResultEvent event){
        KLog.e("xujm","匹配结果"+event.isSuccess());
        if (event.isSuccess()) {
            finish();
            DataPointUtils.reportMatchResult(type,viewModel.getUserInfo().getUserId(),viewModel.getUserInfo().getGender()+"",1,event.getHostUserId());
        }else {
            DataPointUtils.reportMatchResult(type,viewModel.getUserInfo().getUserId(),viewModel.getUserInfo().getGender()+"",2,"");
        }
    }

    /**
     * Queue positions pushed by the server replace the one taken from the start response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void matchWait(MatchWaitEvent event){
        KLog.e("xujm","匹配结果");
        setNum(event.getCurrentPosition());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KLog.e("xujm","onDestroy");
        binding.favAvatar.destory();
    }

    /**
     * Leaving the foreground stops the polling and leaves the queue, so matching only runs while
     * the screen is visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopRequestAvatar();
        requestStopMatch();
    }

    /**
     * Every resume, including the first one, restarts the polling and joins the queue again with
     * isFree 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        startRequestAvatar();
        requestStartMatch(0);
    }

    @Override
    public void initParam() {
        super.initParam();
        type = getIntent().getStringExtra("type");
    }

    public void stopRequestAvatar() {
        if (subscribe != null && !subscribe.isDisposed()){
            subscribe.dispose();
        }
    }

    public void startRequestAvatar() {
        if (subscribe == null || subscribe.isDisposed()) {
            // Emits the values 1 through 500 on the main thread: the first after 1 s, then one
            // every 20 s, so the polling ends on its own after 1 + 499 × 20 = 9981 s, about 2 h 46
            // min.
            subscribe = Observable.intervalRange(1, 500, 1000, 20000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            KLog.e("xujm", "subscribe执行了" + aLong);
                            requestList();
                        }
                    });
        }
    }

    public void requestList() {
        // Captured before the call because onSucceed overwrites the cursor field, and the retry
        // check must see the page that was actually requested.
        final long requestCursor = cursor;
        viewModel.requestAvatar(cursor,new RequestHandler<HeartBaseResponse<ArrayList<UserInfoBean>>>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(mActivity,msg);
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<UserInfoBean>> response) {
                if (response.getResultCode() == 0){
                    cursor = response.getCursor();
                    hasMore = response.isHasMore();
                    ArrayList<UserInfoBean> data = response.getData();
                    // The avatar view only accepts exactly 7 users. Any other count restarts from
                    // the first page at once, unless this was already the first page, in which
                    // case the next tick tries again.
                    if (data.size() == 7){
                        binding.favAvatar.setUserInfoBeans(data);
                    }else {
                        // Example: a request sent with cursor 40 gets back 5 users, so the cursor
                        // becomes 0 and, since 40 is not 0, requestList runs again at once from 0;
                        // a request sent with cursor 0 leaves the shown users as they are until
                        // the next tick.
                        cursor = 0;
                        if (requestCursor != 0) {
                            requestList();
                        }
                    }
                    // After the last page, even one that held a full batch of seven users, the
                    // next tick starts again from the first page.
                    if (!hasMore){
                        cursor = 0;
                    }
                }
            }
        });
    }

    public void requestStartMatch(int isFree) {
        // Cleared before each start, so requestStopMatch sends a session id only if one is set
        // after this start.
        Constants.SESSIONID = "";
        // isFree is 0 for a normal start and 1 only after the user confirms the dialog shown for
        // code 30101.
        PurposeRequestBean bean = new PurposeRequestBean(type,isFree);
        viewModel.requestStartMatch(bean, new RequestHandler<HeartBaseResponse<SortBean>>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(mActivity, msg);
            }

            @Override
            public void onSucceed(HeartBaseResponse<SortBean> response) {
                if (response.getResultCode() == 0){
                    setNum(response.getData().getSort());
                }else if (response.getResultCode() == 30101){
                    //请确认消耗
                    showConsume(response.getMsg());
                }else if (response.getResultCode() == 50101){
                    //去兑换
                    showConvert(response.getMsg());
                }else if (response.getResultCode() == 60001){
                    showMatchNotice(response.getMsg());
                } else {
                    ToastUtil.showToast(mActivity,response.getMsg());
                }
            }
        });
    }

    /**
     * Stores the position for the back-button report and writes it into the waiting text.
     */
    public void setNum(String currentNum) {
        this.currentNum = currentNum;
        binding.tvNum.setText("请稍后，你当前正处在第"+currentNum+"位，请不要返回，返回可能会重新排队");
    }

    public void requestStopMatch() {
        // Sends whatever Constants.SESSIONID holds at this moment, which is the empty string if
        // nothing has set it since the last start.
        viewModel.requestStopMatch(Constants.SESSIONID,new RequestHandler<HeartBaseResponse<String>>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(mActivity, msg);
            }

            @Override
            public void onSucceed(HeartBaseResponse<String> response) {
                if (response.getResultCode() != 0){
                    ToastUtil.showToast(mActivity,response.getMsg());
                }
            }
        });
    }

    /**
     * Cancel closes the screen; confirm repeats the start request with isFree 1.
     */
    public void showConsume(String msg) {
        NormalMultipleDialog dialog = NormalMultipleDialog.newInstance("确定", "取消", msg);
        dialog.show(((FragmentActivity) AppManager.getAppManager().getCurrentActivity()).getSupportFragmentManager());
        dialog.setDialogListener(new DialogOnClickListener() {
            @Override
            public void onCancelClick() {
                finish();
            }

            @Override
            public void onCommitClick() {
                requestStartMatch(1);
            }
        });
    }

    /**
     * Cancel closes the screen. Confirm opens the conversion dialog, whose own confirm does
     * nothing here and whose cancel closes the screen, so only convertSuccess rejoins the queue
     * after a conversion.
     */
    public void showConvert(String msg) {
        NormalMultipleDialog dialog = NormalMultipleDialog.newInstance("兑换", "取消", msg);
        dialog.show(((FragmentActivity) AppManager.getAppManager().getCurrentActivity()).getSupportFragmentManager());
        dialog.setDialogListener(new DialogOnClickListener() {
            @Override
            public void onCancelClick() {
                finish();
            }

            @Override
            public void onCommitClick() {
                ConvertTimeDialog convertTimeDialog = ConvertTimeDialog.newInstance();
                convertTimeDialog.show(((FragmentActivity) AppManager.getAppManager().getCurrentActivity()).getSupportFragmentManager());
                convertTimeDialog.setDialogListener(new DialogOnClickListener() {
                    @Override
                    public void onCancelClick() {
                        finish();
                    }

                    @Override
                    public void onCommitClick() {

                    }
                });
            }
        });
    }

    /**
     * Cancel closes the screen; the confirm button asks for a reminder, and that request closes
     * the screen whatever its outcome.
     */
    public void showMatchNotice(String msg) {
        RuleDialog ruleDialog = RuleDialog.newInstance("匹配公告",msg,"提醒我");
        ruleDialog.show(mActivity.getSupportFragmentManager());
        ruleDialog.setDialogOnCommitListener(new DialogOnClickListener() {
            @Override
            public void onCancelClick() {
                finish();
            }

            @Override
            public void onCommitClick() {
                requestMatchRemind();
            }
        });
    }

    /**
     * 请求匹配提醒
     */
    public void requestMatchRemind() {
        // Sent with isFree 0; only the result code of the response is read, never its data.
        PurposeRequestBean bean = new PurposeRequestBean(type,0);
        viewModel.requestMatchRemind(bean, new RequestHandler<HeartBaseResponse<SortBean>>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(mActivity, msg);
                finish();
            }

            @Override
            public void onSucceed(HeartBaseResponse<SortBean> response) {
                if (response.getResultCode() == 0) {
                    ToastUtil.showToast(mActivity,"我们会在开启匹配时间后通过通知提醒您");
                } else{
                    ToastUtil.showToast(mActivity,response.getMsg());
                }
                finish();
            }
        });
    }

    @Override
    public MatchViewModel initViewModel() {
        MainViewModelFactory instance = MainViewModelFactory.getInstance(getApplication(), this);
        // ViewModelProviders.of(this, …) scopes the view model to this activity, so it outlives
        // configuration changes and is built through the module's factory.
        return ViewModelProviders.of(this, instance).get(MatchViewModel.class);
    }
}
