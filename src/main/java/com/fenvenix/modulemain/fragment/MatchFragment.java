/*
 * Runs a match screen: a server-backed on/off match switch, a rotating avatar wall that is
 * refreshed on a timer, and a headset/Bluetooth receiver that warns when earphones drop while
 * matching is on. initData wires the click listener, registers the receiver and asks the server
 * for the current switch state. onResume and onLazyLoad refresh badges and start the polling
 * subscription, which onPause disposes. The centre button runs a chain: permissions, then
 * notification checks and dialogs, then the quick-answer route. The view model is scoped to the
 * host activity, so other fragments of that activity share it.
 */
package com.fenvenix.modulemain.fragment;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothHeadset;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvenix.modulemain.BR;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.activity.GreetActivity;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.constants.Constants;
import com.fenvenix.modulemain.databinding.FragmentMatchBinding;
import com.fenvenix.modulemain.dialog.NormalMultipleDialog;
import com.fenvenix.modulemain.dialog.ProfileDialog;
import com.fenvenix.modulemain.listener.DialogOnClickListener;
import com.fenvenix.modulemain.listener.HeadsetPlugListener;
import com.fenvenix.modulemain.receiver.BlueToothBroadcastReceiver;
import com.fenvenix.modulemain.utils.BlueToothUtil;
import com.fenvenix.modulemain.viewmodel.speak.MatchFragmentViewModel;
import com.fenvenix.modulemain.views.FlashAvatarView;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.base.AppManager;
import io.heart.kit.base.BaseFragment;
import io.heart.kit.utils.NoDoubleClickListener;
import io.heart.kit.utils.PreUtils;
import io.heart.kit.utils.ToastUtil;
import io.heart.speak_resource.AppImageResCache;
import io.heart.track.DataTrackHelper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.speak.mediator_bean.responsebean.MatchStatusBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchFragment extends BaseFragment<FragmentMatchBinding, MatchFragmentViewModel> {

    /**
     * Request code for GreetActivity; onActivityResult reacts only to this code.
     */
    public static final int REQUESTCODE = 110;

    /**
     * Mirrors the server's match switch. It is changed only through setButtonState, which toggles
     * it after a successful request. The headset listener also reads it to decide whether a
     * disconnect toast is shown.
     */
    public boolean isOpenMatch;
    /**
     * Polling handle. It is null before the first start and disposed in onPause;
     * startRequestAvatar checks both states so that only one timer runs at a time.
     */
    public Disposable subscribe;

    /**
     * Paging cursor for requestList. It is reset to 0 when a page is not exactly seven users or
     * the server reports no more pages.
     */
    public long cursor;
    public boolean hasMore;

    /**
     * Requested together by requestPermissions; the combined result is granted only when every
     * entry is granted.
     */
    public static final String[] REQUESTED_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    public static MatchFragment newInstance() {
        MatchFragment answerFragment = new MatchFragment();
        Bundle args = new Bundle();
        answerFragment.setArguments(args);
        return answerFragment;
    }



    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_match;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The greeting is checked again regardless of resultCode. Only if an audio path now exists
        // is the switch turned on, so leaving GreetActivity without a greeting keeps matching off.
        if (requestCode == REQUESTCODE){
            if (viewModel.getUserInfo().getGreeting() != null && !TextUtils.isEmpty(viewModel.getUserInfo().getGreeting().getAudioPath())){
                requestMatchSwitch(true);
            }
        }
    }

    @Override
    public MatchFragmentViewModel initViewModel() {
        // Passing the activity to ViewModelProviders.of ties the model to the activity, so it
        // outlives this fragment's view and is shared with sibling fragments.
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getActivity().getApplication(),getActivity());
        return ViewModelProviders.of(getActivity(),factory).get(MatchFragmentViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setComponent(this);
        binding.ivLeft.setOnClickListener(listener);
        binding.ivCenter.setOnClickListener(listener);
        binding.clSwitch.setOnClickListener(listener);
        binding.ivAvatar.setOnClickListener(listener);
        binding.ivInvite.setOnClickListener(listener);
        initAvatar();
        // Registered once here and unregistered only in onDestroy, so the receiver lives for the
        // whole fragment, not just while it is resumed.
        registerHeadsetReceiver();
        updateButton();
        // The real switch state comes from the server; until it answers, isOpenMatch stays false
        // and the button keeps its layout image.
        requestSwitchStatus();
    }

    private void initAvatar() {
        binding.favAvatar.setSelfAvatar(viewModel.getUserInfo());
        binding.favAvatar.setOnAvatarClickListener(new FlashAvatarView.OnAvatarClickListener() {
            @Override
            public void OnClickAvatar(UserInfoBean userInfoBean) {
                ProfileDialog profileDialog =
                        ProfileDialog.newInstance(userInfoBean.getUserId(),1,1);
                profileDialog.show(getFragmentManager());
            }
        });
    }

    /**
     * Second step of the centre-button chain. With notifications enabled it moves on to the banner
     * prompt. Otherwise a dialog offers system settings: cancelling skips ahead to clickAnswer,
     * while committing leaves for settings and does not continue the chain.
     */
    private void checkNotification(){
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(getActivity());
        if (notificationManagerCompat.areNotificationsEnabled()){
            openBannerNotification();
        }else {
            final NormalMultipleDialog normalMultipleDialog = NormalMultipleDialog.newInstance("去开启","取消",
                    "您还没有开启通知管理权限，将无法接收到推送信息，是否开启?");
            normalMultipleDialog.show(((FragmentActivity)(AppManager.getAppManager().getCurrentActivity())).getSupportFragmentManager());
            normalMultipleDialog.setDialogListener(new DialogOnClickListener() {
                @Override
                public void onCancelClick() {
                    clickAnswer();
                }

                @Override
                public void onCommitClick() {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        Intent intent = new Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);

                        //这种方案适用于 API 26, 即8.0（含8.0）以上可以用
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE,getActivity().getPackageName());
                        startActivity(intent);
                    } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        Intent intent = new Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);

                        //这种方案适用于 API21——25，即 5.0——7.1 之间的版本可以使用
                        intent.putExtra("app_package", getActivity().getPackageName());
                        intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
                        startActivity(intent);
                    } else  {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.fromParts("package", getActivity().getPackageName(),null));
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Channel whose importance jumpOpenNotifi inspects on API 26 and above.
     */
    public static final String CHANNEL_ID = "101";

    /**
     * On API 26+, channel settings open only when the channel is below IMPORTANCE_HIGH, the level
     * Android needs for heads-up banners; a high channel goes straight to clickAnswer. Below 26 it
     * always opens a settings page and never reaches clickAnswer.
     */
    public void jumpOpenNotifi(){
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(getActivity());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = notificationManagerCompat.getNotificationChannel(CHANNEL_ID);
            if (channel.getImportance() != NotificationManager.IMPORTANCE_HIGH){
                Intent intent = new Intent(android.provider.Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getActivity().getPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, channel.getId());
                startActivity(intent);
            }else {
                clickAnswer();
            }
        }else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);

            //这种方案适用于 API21——25，即 5.0——7.1 之间的版本可以使用
            intent.putExtra("app_package", getActivity().getPackageName());
            intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
            startActivity(intent);
        } else  {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getActivity().getPackageName(),null));
            startActivity(intent);
        }
    }

    public void openBannerNotification(){
        // One-time prompt. The flag is cleared before the dialog shows, so dismissing it still
        // counts as shown, and later calls go straight to clickAnswer.
        if (PreUtils.getBoolean(getActivity(),Constants.KEY_FIRST_OPEN_ANSWER,true)){
            PreUtils.putBoolean(getActivity(),Constants.KEY_FIRST_OPEN_ANSWER,false);
            final NormalMultipleDialog dialog = NormalMultipleDialog.newInstance("去开启","取消","打开横幅通知能更及时的收到朋友的提问");
            dialog.show(((FragmentActivity)(AppManager.getAppManager().getCurrentActivity())).getSupportFragmentManager());
            dialog.setDialogListener(new DialogOnClickListener() {
                @Override
                public void onCancelClick() {
                    clickAnswer();
                }

                @Override
                public void onCommitClick() {
                    jumpOpenNotifi();
                }
            });
        }else {
            clickAnswer();
        }
    }

    /**
     * Single listener shared by the five views set in initData and dispatched by view id.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_left) {
                clickMatch();
            } else if (v.getId() == R.id.iv_center) {
                requestPermissions();
            } else if (v.getId() == R.id.cl_switch) {
                // the switch has no action
            } else if (v.getId() == R.id.iv_avatar) {
                ARouter.getInstance().build("/activity/mine").navigation();
            } else if (v.getId() == R.id.iv_invite){
                ARouter.getInstance().build("/activity/invite").navigation();
            }
        }
    };

    public void setAlaph(float alpha){
        // Guarded because it can be called while the binding does not exist.
        if (binding != null){
            binding.ivFront.setAlpha(alpha);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initMessageStatus();
        startRequestAvatar();
        // On the first display the avatar wall is collapsed to scale 0 so that startAnimator in
        // onLazyLoad can grow it to full size. The static flag is cleared there, so later resumes
        // leave the scale alone.
        if (Constants.ISFIRST_ANIMATOR){
            binding.favAvatar.setScaleX(0);
            binding.favAvatar.setScaleY(0);
        }
        setBoxStatus();
        setUserInfo();
        startAnimScale();
    }

    @Override
    public void onPause(){
        super.onPause();
        stopRequestAvatar();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        initMessageStatus();
        // Clearing the static flag before animating makes the grow-in run once per process, not
        // once per fragment.
        if (Constants.ISFIRST_ANIMATOR){
            Constants.ISFIRST_ANIMATOR = false;
            startAnimator();
        }
        // Also called from onResume; the null/disposed check in startRequestAvatar keeps a single
        // timer.
        startRequestAvatar();
    }

    public void updateButton() {
        // Uses the cached image under "matchRight" when there is one; otherwise the layout's own
        // image stays.
        if (AppImageResCache.getImageFileCache("matchRight") != null){
            GlideUtils.load(getContext(),AppImageResCache.getImageFileCache("matchRight").getDataPath(),binding.ivRight);
        }
    }

    public void startAnimator(){
        // Scales the avatar wall from 0 to 1 over 1000 ms, matching the zero scale set in
        // onResume.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(1000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float aFloat = (Float) animation.getAnimatedValue();
                binding.favAvatar.setScaleX(aFloat);
                binding.favAvatar.setScaleY(aFloat);
            }
        });
        valueAnimator.start();
    }

    public void startAnimScale(){
        // The centre animation plays only the first time ever; the stored flag is then set false.
        if (PreUtils.getBoolean(getActivity(),Constants.KEY_FIRST_ANSWER_ANIM,true)){
            binding.ivCenter.playAnimation();
            PreUtils.putBoolean(getActivity(),Constants.KEY_FIRST_ANSWER_ANIM,false);
        }
    }

    public boolean isFirstRegister = true;
    public boolean isReportHeadsetState = false;
    /**
     * Kept so onDestroy can unregister the same instance.
     */
    public BlueToothBroadcastReceiver blueToothBroadcastReceiver;

    /**
     * 监听耳机插拔，onDestroy 里注销。注册时系统补发的当前状态（粘性广播）不算插拔。
     */
    public void registerHeadsetReceiver() {
        blueToothBroadcastReceiver = new BlueToothBroadcastReceiver();
        blueToothBroadcastReceiver.setListener(new HeadsetPlugListener() {
            @Override
            public void onHeadsetPlug(boolean connected, boolean isBluetoothHeadset) {
                if (blueToothBroadcastReceiver.isInitialStickyBroadcast()) {
                    return;
                }
                KLog.e(BlueToothBroadcastReceiver.TAG, "耳机" + (connected ? "连接" : "断开") + "，蓝牙：" + isBluetoothHeadset);
                // Only a disconnect while matching is on produces a toast; connecting is only
                // logged.
                if (!connected && isOpenMatch) {
                    ToastUtil.showToast(getActivity(), "耳机已断开，建议佩戴耳机");
                }
            }

            @Override
            public void onScreenOn(boolean isScreenOn) {
            }

            @Override
            public void onNetWorkChange() {
            }
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        // Screen and connectivity actions are included, but their callbacks here are empty.
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The flag argument exists from API 33. RECEIVER_NOT_EXPORTED stops other apps from
        // sending to this receiver, while system broadcasts such as headset changes still arrive.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            getActivity().registerReceiver(blueToothBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(blueToothBroadcastReceiver, filter);
        }
    }

    public void openMatch(){
        // Matching needs a recorded greeting. Without an audio path the user is offered
        // GreetActivity, and the switch is turned on later in onActivityResult instead of here.
        if (viewModel.getUserInfo().getGreeting() == null || TextUtils.isEmpty(viewModel.getUserInfo().getGreeting().getAudioPath())){
            final NormalMultipleDialog addDialog = NormalMultipleDialog.newInstance("去添加","取消","99%添加了打招呼语的用户都匹配到心仪的声音哦～");
            addDialog.show(getActivity().getSupportFragmentManager());
            addDialog.setDialogListener(new DialogOnClickListener() {
                @Override
                public void onCancelClick() {
                 addDialog.dismiss();
                }

                @Override
                public void onCommitClick() {
                    // Started from this fragment, so that the result comes back to it.
                    startActivityForResult(new Intent(getActivity(), GreetActivity.class), REQUESTCODE);
                }
            });
        }else {
            requestMatchSwitch(true);
        }
    }

    private void clickMatch() {
        // When matching is on, onCancelClick closes it and onCommitClick only logs a keep event
        // and dismisses.
        if (isOpenMatch){
            final NormalMultipleDialog closeDialog = NormalMultipleDialog.newInstance("保持开启","确定关闭","关闭后你将错过附近的TA发来的匹配信号哦～");
            closeDialog.show(getActivity().getSupportFragmentManager());
            closeDialog.setDialogListener(new DialogOnClickListener() {
                @Override
                public void onCancelClick() {
                    reportClosePair();
                    requestMatchSwitch(false);

                }

                @Override
                public void onCommitClick() {
                    reportKeepPair();
                    closeDialog.dismiss();
                }
            });
        }else {
            // A true HEADSET_STATE skips the connection check entirely.
            if (Constants.HEADSET_STATE) {
                openMatch();
            } else {
                if (BlueToothUtil.getHeadsetConnectionStatus(getActivity())){//耳机已经连接
                    openMatch();
                }else {
                    // Both buttons of this warning call openMatch, so the headset advice never
                    // blocks matching.
                    final NormalMultipleDialog headPhoneDialog = NormalMultipleDialog.newInstance("确认","取消","建议佩戴耳机，确认开启吗？");
                    headPhoneDialog.setDialogListener(new DialogOnClickListener() {
                        @Override
                        public void onCancelClick() {
                            openMatch();
                        }

                        @Override
                        public void onCommitClick() {
                            openMatch();
                        }
                    });
                    headPhoneDialog.show(getActivity().getSupportFragmentManager());
                }
            }
        }
    }

    /**
     * Toggles instead of setting a value, so callers wanting a fixed state must preset isOpenMatch
     * to the opposite first.
     */
    public void setButtonState() {
        if (isOpenMatch){
            isOpenMatch = false;
            binding.ivLeft.setImageResource(R.mipmap.icon_match_off);
        }else {
            isOpenMatch = true;
            binding.ivLeft.setImageResource(R.mipmap.icon_match_on);
        }
    }

    private void clickAnswer() {
        KLog.e("agora","点击快问快答");
        // Inside a chat room the user gets a confirmation dialog instead of the quick-answer
        // route.
        if (Constants.ISCHATROOM){
            final NormalMultipleDialog answerDialog = NormalMultipleDialog.newInstance("确定","取消","确定要加入快问快答，并关闭聊天窗口？");
            answerDialog.show(((FragmentActivity)(AppManager.getAppManager().getCurrentActivity())).getSupportFragmentManager());
            answerDialog.setDialogListener(new DialogOnClickListener() {
                @Override
                public void onCancelClick() {

                }

                @Override
                public void onCommitClick() {

                }
            });
        }else {
            ARouter.getInstance().build("/activity/quick").navigation();
        }
    }

    public void requestPermissions(){
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // Combined request: granted moves on to checkNotification; any denial shows a toast and
        // stops the chain.
        rxPermissions.requestEachCombined(REQUESTED_PERMISSIONS)
                .subscribe(permission -> {
                    if (permission.granted){
                        checkNotification();
                    }else {
                        ToastUtil.showToast(getActivity(),"不开启麦克风权限，别人听不见你的讲话哦");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KLog.e("xujm","onDestroy");
        binding.favAvatar.destory();
        // Pairs with the registration in initData.
        getActivity().unregisterReceiver(blueToothBroadcastReceiver);
    }

    public void startRequestAvatar() {
        if (subscribe == null || subscribe.isDisposed()){
            // intervalRange(1, 500, 1000, 20000 ms) emits 500 ticks: the first after 1 s, then one
            // every 20 s. The last comes at 1000 + 499 × 20000 = 9,981,000 ms, about 2 h 46 min,
            // after which polling stops. The tick value itself is ignored.
            subscribe = Observable.intervalRange(1,500,1000,20000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            requestList();
                        }
                    });
        }
    }

    public void stopRequestAvatar() {
        if (subscribe != null && !subscribe.isDisposed()){
            subscribe.dispose();
        }
    }

    public void requestList(){
        // The cursor is captured before the request because the callback overwrites it; the saved
        // value shows whether this response was for the first page.
        final long requestCursor = cursor;
        viewModel.requestAvatar(cursor,new RequestHandler<HeartBaseResponse<ArrayList<UserInfoBean>>>() {
            @Override
            public void onError(String errorMessage) {
                ToastUtil.showToast(getContext(),errorMessage);
            }

            @Override
            public void onSucceed(HeartBaseResponse<ArrayList<UserInfoBean>> response) {
                if (response.getResultCode() == 0){
                    // Stored even for pages that are not shown; the size check below may reset it
                    // to 0.
                    cursor = response.getCursor();
                    hasMore = response.isHasMore();
                    ArrayList<UserInfoBean> userInfoBeans = response.getData();
                    // Only a page of exactly seven users is shown; any other size restarts from
                    // cursor 0 and requests again at once, before the next tick, unless this was
                    // already the first page, in which case the next tick tries again.
                    if (userInfoBeans.size() == 7){
                        binding.favAvatar.setUserInfoBeans(userInfoBeans);
                    }else {
                        cursor = 0;
                        if (requestCursor != 0) {
                            requestList();
                        }
                    }
                    // Wraps around after the last page. For example, requesting cursor 14 and
                    // receiving seven users with hasMore false shows them, then sets cursor to 0
                    // so the next tick starts over.
                    if (!hasMore){
                        cursor = 0;
                    }
                }
            }
        });
    }

    public void requestMatchSwitch(boolean isOpen){
        if (isOpen){
            // Only opening is tracked here; closing is tracked by reportClosePair in the close
            // dialog.
            reportClickPair();//上报按钮事件
        }
        viewModel.requestMatchSwitch(isOpen,new RequestHandler<HeartBaseResponse>() {
            @Override
            public void onError(String errorMessage) {
                ToastUtil.showToast(getActivity(),errorMessage);
            }

            @Override
            public void onSucceed(HeartBaseResponse response) {
                // The switch flips only when resultCode is 0; any other code shows the server
                // message and leaves isOpenMatch unchanged.
                if (response.getResultCode() == 0){
                    setButtonState();
                }else {
                    ToastUtil.showToast(getActivity(),response.getMsg());
                }
            }
        });
    }

    public void requestSwitchStatus(){
        viewModel.requestSwitchStatus(new RequestHandler<HeartBaseResponse<MatchStatusBean>>() {
            @Override
            public void onError(String errorMessage) {
                ToastUtil.showToast(getActivity(),errorMessage);
            }

            @Override
            public void onSucceed(HeartBaseResponse<MatchStatusBean> response) {
                if (response.getResultCode() == 0){
                    // The flag is preset to the opposite of the wanted state and then toggled. A
                    // status of 1 becomes false, is toggled to true, and shows the on icon; any
                    // other status ends off.
                    if (response.getData().getMatchStatus() == 1){
                        isOpenMatch = false;
                    }else {
                        isOpenMatch = true;
                    }
                    setButtonState();
                }else {
                    ToastUtil.showToast(getActivity(),response.getMsg());
                }
            }
        });
    }

    private void setUserInfo(){
        UserInfoBean userInfoBean = viewModel.getUserInfo();
        // When there is no user info, both the self avatar and the round avatar keep their
        // previous images.
        if (userInfoBean != null){
            binding.favAvatar.setSelfAvatar(userInfoBean);
            GlideUtils.loadRound(getActivity(),viewModel.getUserInfo().getAvatar(),binding.ivAvatar);
        }
    }

    public void setBoxStatus(){
        // Stored value 1 shows the label; the default 0, or any other value, hides it.
        if (PreUtils.getInt(getActivity(),Constants.KEY_ANSWERBOX_STATUS,0) == 1){
            binding.tvOpenbox.setVisibility(View.VISIBLE);
        }else {
            binding.tvOpenbox.setVisibility(View.GONE);
        }
    }

    public void initMessageStatus(){
        if (viewModel != null){
            // Both red dots follow the same unread total; missing unread data counts as zero.
            if (viewModel.getUnreadMessage() != null && viewModel.getUnreadMessage().getNewNoticeTotal() > 0){
                binding.ivRed.setVisibility(View.VISIBLE);
                binding.matchRed.setVisibility(View.VISIBLE);
            }else {
                binding.ivRed.setVisibility(View.GONE);
                binding.matchRed.setVisibility(View.GONE);
            }
        }
    }

    public void reportClickPair(){
        String status;
        // With HEADSET_STATE true the status depends on a live connection check, giving
        // "EarphoneOnline" or "ForceEarphoneOnline". With it false the status is "PhoneOnline",
        // and no check is made.
        if (Constants.HEADSET_STATE){
            if (BlueToothUtil.getHeadsetConnectionStatus(getActivity())){
                status = "EarphoneOnline";
            }else {
                status = "ForceEarphoneOnline";
            }
        }else {
            status = "PhoneOnline";
        }
        DataTrackHelper.trackWithParam("Click_Pair_Button","UserID",viewModel.getUserInfo().getUserId(),"Sex",viewModel.getUserInfo().getGender()+"","Time",String.valueOf(System.currentTimeMillis()),
                "Status_Type",status,"Type","Enable_Pair");
    }

    public void reportClosePair(){
        DataTrackHelper.trackWithParam("DisablePair","UserID",viewModel.getUserInfo().getUserId(),"Time",String.valueOf(System.currentTimeMillis()),"Type","Disable_Pair");
    }

    public void reportKeepPair(){
        DataTrackHelper.trackWithParam("KeepEnablePair","UserID",viewModel.getUserInfo().getUserId(),"Time",String.valueOf(System.currentTimeMillis()));
    }

    /**
     * EventBus String events are delivered on the main thread. Only the user-info-updated action
     * refreshes the avatars; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserInfo(String action){
        switch (action){
            case "com.example.heartmusic.data.IConstantUser.BROADCAST_LOCAL_USER_INFO_UPDATED":
                setUserInfo();
                break;
            default:

        }
    }
}
