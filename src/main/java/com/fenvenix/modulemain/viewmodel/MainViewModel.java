/*
 * Main-screen view model that logs the user into the IM service, turns incoming IM messages into
 * dialogs, sounds and EventBus events, and passes profile, version, unread and config requests on
 * to the data model. The constructor creates the IM repository and registers one message listener
 * with SpeakMsgHelper. Both listener callbacks hop to the main thread before dispatching, so
 * receiveCustomMsg and receiveServiceMsg run on the UI thread when reached that way. Login results
 * flow from repository LiveData through nested switchMap chains into loginObservable, which the
 * screen observes. Invite and match-greeting dialogs are kept in fields so that a newer message
 * replaces an older one on screen.
 */
package com.fenvenix.modulemain.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.fenvenix.modulemain.activity.MainActivity;
import com.fenvenix.modulemain.constants.Constants;
import com.fenvenix.modulemain.dialog.InviteCodeDialog;
import com.fenvenix.modulemain.dialog.MatchSuccessDialog;
import com.fenvenix.modulemain.dialog.ReceiveAnswerDialog;
import com.fenvenix.modulemain.event.IMReLoginEvent;
import com.fenvenix.modulemain.event.InviteEvent;
import com.fenvenix.modulemain.event.MatchResultEvent;
import com.fenvenix.modulemain.event.MatchWaitEvent;
import com.fenvenix.modulemain.event.SpeakListUpdateEvent;
import com.fenvenix.modulemain.listener.DialogAgreeListener;
import com.fenvenix.modulemain.manager.SpeakDialogManager;
import com.fenvenix.modulemain.manager.SpeakMsgHelper;
import com.fenvenix.modulemain.utils.VibrateUtil;
import com.fenvenix.modulemain.views.MatchGreetView;
import com.socks.library.KLog;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.custom.architecture.IComponentResolver;
import io.heart.heart_im.EMClientHelper;
import io.heart.heart_im.custom.IMAppMsgReceiveListener;
import io.heart.heart_im.custom.OnMsgCallBack;
import io.heart.heart_im.enums.Status;
import io.heart.heart_im.model.ImMicroBean;
import io.heart.heart_im.model.ImOnlineBean;
import io.heart.heart_im.model.ImSingleChatBean;
import io.heart.heart_im.presenter.EMClientListener;
import io.heart.heart_im.repositories.EmClientRepository;
import io.heart.heart_im.repositories.Resource;
import io.heart.heart_im.thread.ThreadManager;
import io.heart.kit.base.AppManager;
import io.heart.kit.base.BaseViewModel;
import io.heart.kit.utils.GsonUtil;
import io.heart.kit.utils.SystemUtil;
import io.heart.kit.utils.ToastUtil;
import io.heart.mediator_http.app.BaseDataFactory;
import io.heart.speak_resource.player.SoundPoolUtil2;
import io.speak.mediator_bean.data.BodyParser;
import io.speak.mediator_bean.requestbean.CheckCodeRequestBean;
import io.speak.mediator_bean.responsebean.CheckCodeBean;
import io.speak.mediator_bean.responsebean.IMAnswerBean;
import io.speak.mediator_bean.responsebean.MatchResultBean;
import io.speak.mediator_bean.responsebean.MatchUserBean;
import io.speak.mediator_bean.responsebean.SortBean;
import io.speak.mediator_bean.responsebean.UnreadBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MainViewModel extends BaseViewModel<BaseDataFactory> implements IComponentResolver<MainActivity> {

    /**
     * Created once in the constructor; each loginIM call asks it for a fresh login LiveData, and a
     * 204 error also asks it to register.
     */
    public EmClientRepository repository;
    /**
     * Carries every status from each loginIM chain, whether loading, success or error; values
     * arrive through postValue, so observers get them on the main thread.
     */
    public MediatorLiveData<Resource<UserInfoBean>> loginObservable = new MediatorLiveData<>();

    @SuppressLint("StaticFieldLeak")
    public MainActivity component;
    /**
     * Filled by setComponent; a soft reference lets the activity be reclaimed under memory
     * pressure instead of being held strongly here.
     */
    public SoftReference<MainActivity> softReference;

    /**
     * Greeting view for the latest incoming match request; set to null when it is dismissed, and
     * dismissed first when a newer request replaces it.
     */
    public MatchGreetView acceptDialog;
    /**
     * Last invite dialog shown; if it is still visible when another invite arrives, it is
     * dismissed before the new one is created.
     */
    public InviteCodeDialog inviteDialog;
    /**
     * Kept in a field so onDestroy can compare it with the listener that is currently registered.
     */
    private IMAppMsgReceiveListener appMsgReceiveListener;

    /**
     * Because the listener is registered here, IM messages reach this instance as soon as it is
     * built, before any screen calls into it.
     */
    public MainViewModel(@NonNull Application application, FragmentActivity context, BaseDataFactory dataFactory) {
        super(application, context, dataFactory);
        repository = new EmClientRepository();
        initIMReceiveListener();
    }

    private void initIMReceiveListener() {

        appMsgReceiveListener = new IMAppMsgReceiveListener() {

            @Override
            public void onReceiveAppCustomMsg(EMMessage msg) {
                // Dialogs and EventBus posts in receiveCustomMsg must happen on the main thread,
                // so the work is posted there instead of running on the callback's thread.
                ThreadManager.getInstance().runOnMainThread(() -> {
                    receiveCustomMsg(msg);
                });
            }

            @Override
            public void onReceiveMatchMsg(int type, EMMessage msg) {
                ThreadManager.getInstance().runOnMainThread(() -> {
                    receiveServiceMsg(type, msg);
                });
            }
        };
        SpeakMsgHelper.getInstance().setAppMsgReceiveListener(appMsgReceiveListener);
    }

    @Override
    public void onDestroy() {
        // A main screen started anew registers its own listener before this one is destroyed.
        if (EMClientListener.getInstance().appMsgReceiveListener == appMsgReceiveListener) {
            SpeakMsgHelper.getInstance().setAppMsgReceiveListener(null);
        }
        super.onDestroy();
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    public void loginIM() {
        // With no stored user there is nothing to log in with, so the call returns and
        // loginObservable gets no new value.
        if(model.getUserInfo() == null) return;

        // Each login emission is mapped by status: success passes through unchanged, error code
        // 204 switches to registration followed by a second login, any other error is passed on
        // with its code and message, and every other status becomes loading. Example: the login
        // fails with 204 and registration then succeeds, so the screen next sees the statuses of
        // the inner login.
        LiveData<Resource<UserInfoBean>> loginSwitchMap = Transformations.switchMap(repository.loginIM(model.getUserInfo()), new Function<Resource<UserInfoBean>, LiveData<Resource<UserInfoBean>>>() {

            @Override
            public LiveData<Resource<UserInfoBean>> apply(Resource<UserInfoBean> logResource) {
                Status logStatus = logResource.status;
                if (logStatus == Status.SUCCESS) {
                    return new MutableLiveData<>(logResource);
                } else if (logStatus == Status.ERROR) {
                    if (logResource.errorCode == 204) {
                        return Transformations.switchMap(repository.registerIM(model.getUserInfo()), regResource -> {
                            Status regStatus = regResource.status;
                            if (regStatus == Status.SUCCESS) {
                                // The second login uses the user returned by registration, not the
                                // stored user.
                                return repository.loginIM(regResource.data);
                            } else if (regStatus == Status.ERROR) {
                                // The registration error replaces the original 204, so the screen
                                // sees the registration code and message instead.
                                return new MutableLiveData<>(Resource.error(regResource.errorCode, regResource.getMessage(), null));
                            }
                            return new MutableLiveData<>(Resource.loading(null));
                        });

                    } else {
                        return new MutableLiveData<>(Resource.error(logResource.errorCode, logResource.getMessage(), null));
                    }
                }
                return new MutableLiveData<>(Resource.loading(null));
            }
        });
        //观察登录状态的变化
        loginObservable.addSource(loginSwitchMap, resource -> loginObservable.postValue(resource));
    }

    public void logoutIM(){
        repository.logoutIM();
    }

    /**
     * The IM session is closed first, then the model clears its local login state.
     */
    public void logout() {
        logoutIM();
        model.logout();
    }

    public boolean isLogin() {
        return model.isLogin();
    }

    public UnreadBean getUnreadMessage() {
        return model.getUnreadMessage();
    }

    public void updateUnReadMessage(UnreadBean message) {
        model.updateLocalUnreadMessage(message);
    }

    public void updateUserInfo(UserInfoBean userInfo) {
        model.updateLocalInfo(userInfo, true);
    }

    public void requestUserInfo() {
        // Reads the cached user id, so a stored user is required. A result code of 0 overwrites
        // the local profile with the fetched one, other codes are dropped silently, and network
        // errors show a toast.
        String userId = getUserInfo().getUserId();
        model.requestUserInfo(userId, new RequestHandler<HeartBaseResponse<UserInfoBean>>() {
            @Override
            public void onError(String errorMessage) {
                ToastUtil.showToast(mActivity, errorMessage);
            }

            @Override
            public void onSucceed(HeartBaseResponse<UserInfoBean> heartBaseResponse) {
                if (heartBaseResponse.getResultCode() == 0) {
                    updateUserInfo(heartBaseResponse.getData());
                }
            }
        });
    }

    public void requestAppVersion(RequestHandler requestHandler) {
        model.requestAppVersion(SystemUtil.getApkVersionName(mActivity), requestHandler);
    }

    public void setHasNewVersion(boolean hasNew) {
        model.setHasNewVersion(hasNew);
    }

    public boolean hasNewVersion() {
        return model.hasNewVersion();
    }

    /**
     * Only the state argument carries a value; the other fields are sent empty, as zero or as
     * null. Result 0 shows a success toast and reloads the profile. 100113 shows the server
     * message and also reloads. Any other code only shows the message.
     */
    public void requestEditUserInfo(int state) {

        model.requestEditUserInfo("", "", "", state,
                "", "", "", "", 0, null, new RequestHandler<HeartBaseResponse>() {
                    @Override
                    public void onError(String errorMessage) {
                        ToastUtil.showToast(mActivity, errorMessage);
                    }

                    @Override
                    public void onSucceed(HeartBaseResponse heartBaseResponse) {
                        if (heartBaseResponse.getResultCode() == 0) {
                            ToastUtil.showToast(mActivity, "修改成功");
                            requestUserInfo();
                        }else if(heartBaseResponse.getResultCode() == 100113){
                            ToastUtil.showToast(mActivity, heartBaseResponse.getMsg());
                            requestUserInfo();
                        }else{
                            ToastUtil.showToast(mActivity, heartBaseResponse.getMsg());
                        }
                    }
                });
    }

    public void requestUnreadMessage(RequestHandler requestHandler) {
        model.requestUnRead(requestHandler);
    }

    /**
     * Dispatch uses the first ext key found, checked in the order invite, online, micro, match, onebyone. A message
     * with several keys is handled by the first match only. Messages with none of these keys are
     * ignored.
     */
    public void receiveCustomMsg(EMMessage msg) {

        Map<String, Object> extMap = msg.ext();
        if (extMap.containsKey("invite")) {
            //收到了邀请的消息
            KLog.e("HeartIM","邀请消息");
            // The invite payload is a JSON string in the message ext, parsed into a CheckCodeBean
            // before anything is shown.
            CheckCodeBean codeBean = GsonUtil.GsonToBean(extMap.get("invite").toString(), CheckCodeBean.class);
            // Subscribers are told about the invite before the dialog appears.
            EventBus.getDefault().post(new InviteEvent());
            if (inviteDialog != null && inviteDialog.isVisible()) {
                inviteDialog.dismiss();
            }
            inviteDialog = InviteCodeDialog.newInstance(codeBean);
            // The dialog is attached to the activity currently in front, which has to be a
            // FragmentActivity for the cast to work.
            inviteDialog.show(((FragmentActivity)(AppManager.getAppManager().getCurrentActivity())).getSupportFragmentManager());
        } else if (extMap.containsKey("online")) {
            // When Constants.HEADSET_STATE is false, online notices are dropped completely and no
            // sound plays.
            if(!Constants.HEADSET_STATE)return;
            KLog.e("HeartIM","收到好友上线消息");
            ImOnlineBean onlineBean = GsonUtil.GsonToBean(extMap.get("online").toString(), ImOnlineBean.class);
            SoundPoolUtil2.getInstance().play("speak_online");
        } else if (extMap.containsKey("micro")) {
            //收到了上麦的切换消息

            KLog.e("HeartIM","声网上麦状态消息");
            // The parser instance is not kept; its onSuccess posts a SpeakListUpdateEvent so that
            // speaker lists reload, and the parsed bean itself is not read.
            BodyParser<ImMicroBean> listener = new BodyParser<ImMicroBean>(extMap.get("micro").toString(),ImMicroBean.class) {
                @Override
                public void onSuccess(ImMicroBean bean) {
                    EventBus.getDefault().post(new SpeakListUpdateEvent());
                }
            };
        } else if (extMap.containsKey("match")) {
            // Match payloads are JSON, parsed into a MatchUserBean and passed to receiveMatchMsg.
            receiveMatchMsg(GsonUtil.GsonToBean(extMap.get("match").toString(), MatchUserBean.class));
        } else if (extMap.containsKey("onebyone")) {
            //收到语音打招呼，排队逐条弹出
            SpeakDialogManager.getInstance().addHelloDialogData(msg);
        }
    }

    /**
     * 匹配消息：别人发来的匹配信号弹出对方的招呼语，同意后把匹配消息回给对方；
     * 发送人是自己的，是对方同意后的回复，弹出匹配成功。
     */
    public void receiveMatchMsg(MatchUserBean matchUserBean) {
        // The front activity is cast to FragmentActivity; only the success dialog path uses it.
        FragmentActivity activity = (FragmentActivity) AppManager.getAppManager().getCurrentActivity();
        // The ids are compared with TextUtils.equals, so two null ids also count as a match and
        // lead to the success dialog.
        if (TextUtils.equals(matchUserBean.getSendUser().getUserId(), getUserInfo().getUserId())) {
            MatchSuccessDialog successDialog = MatchSuccessDialog.newInstance(matchUserBean);
            successDialog.setDismissListener((isCancel, isAgree) -> KLog.e("HeartIM", "匹配成功弹窗关闭"));
            successDialog.show(activity.getSupportFragmentManager());
            return;
        }
        // Only one greeting is kept at a time: an older one is dismissed before the new sender's
        // greeting takes its place.
        if (acceptDialog != null) {
            acceptDialog.dismiss();
        }
        acceptDialog = new MatchGreetView(1, matchUserBean.getSendUser());
        acceptDialog.setDialogAgreeListener(new DialogAgreeListener() {
            @Override
            public void onAgree(int type) {
                // Agreeing sends the same bean back unchanged, so its sendUser is still the
                // original sender. On the sender's device that id equals their own, and
                // receiveMatchMsg shows the success dialog there.
                sendMatchIM(matchUserBean);
            }

            @Override
            public void onDismiss(boolean isCancel, int type) {
                // Clearing the field means the next match message has no closed view to dismiss.
                acceptDialog = null;
            }
        });
        acceptDialog.show();
    }

    /**
     * The message ext must contain a "data" entry, otherwise toString() fails. Types 400100 (answer),
     * 300100 (match made) and 300102 (place in the match queue) are acted on. Every other type is just logged.
     */
    public void receiveServiceMsg(int type, EMMessage msg) {
        String msgStr = msg.ext().get("data").toString();
        KLog.e("HeartIM",type+"收到消息message----"+msgStr);
        if (type == 400100) {
            // 收到匹配应答消息：震动并播放提示音，弹出应答对话框，点击进入应答详情页
            VibrateUtil.starVibrate();
            SoundPoolUtil2.getInstance().play("soundMatchBeep");
            IMAnswerBean imBean = GsonUtil.GsonToBean(msgStr, IMAnswerBean.class);
            // One dialog instance is created up front; both paths below show it and give it the
            // same commit route, and only the timing differs.
            ReceiveAnswerDialog dialog = ReceiveAnswerDialog.newInstance();
            if(AppManager.getAppManager().getActivity(MainActivity.class)==null){
                //主界面不存在时延迟一秒再弹出
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FragmentActivity activity = (FragmentActivity) AppManager.getAppManager().getCurrentActivity();
                        dialog.show(activity.getSupportFragmentManager());
                        dialog.setCommitListener(new ReceiveAnswerDialog.OnCommitListener() {
                            @Override
                            public void onCommit() {
                                // Commit opens the question list screen with the group id and
                                // question id taken from the answer payload.
                                ARouter.getInstance().build("/activity/qalist")
                                        .withString("groupId",imBean.getGroupId())
                                        .withString("id",imBean.getQuestionId())
                                        .navigation();
                            }
                        });

                    }
                },1000);
            }else {
                dialog.show(((FragmentActivity) (AppManager.getAppManager().getCurrentActivity())).getSupportFragmentManager());
                dialog.setCommitListener(new ReceiveAnswerDialog.OnCommitListener() {
                    @Override
                    public void onCommit() {
                        ARouter.getInstance().build("/activity/qalist")
                                .withString("groupId",imBean.getGroupId())
                                .withString("id",imBean.getQuestionId())
                                .navigation();
                    }
                });
            }

        } else if (type == 300100) {
            // 匹配成功，等待匹配的页面收到后关闭
            MatchResultBean result = GsonUtil.GsonToBean(msgStr, MatchResultBean.class);
            // A missing host is sent as a null user id while the success flag stays true.
            EventBus.getDefault().post(new MatchResultEvent(true, result.getHost() == null ? null : result.getHost().getUserId()));
        } else if (type == 300102) {
            // 排队位置变化
            EventBus.getDefault().post(new MatchWaitEvent(GsonUtil.GsonToBean(msgStr, SortBean.class).getSort()));
        }
    }



    public ArrayList<EMConversation> requestConversations() {
        return EMClientHelper.getInstance().getConversationList();
    }

    //单对单申请
    public void sendSingleChatIM(String followId, String channelId) {
        // Builds the one-to-one request from the target user, the channel, and the local user's
        // id, avatar and name, so a stored user is required.
        ImSingleChatBean imSingleChatBean = new ImSingleChatBean();
        imSingleChatBean.setToUserId(followId);
        imSingleChatBean.setChannelId(channelId);
        imSingleChatBean.setUserId(getUserInfo().getUserId());
        imSingleChatBean.setAvatar(getUserInfo().getAvatar());
        imSingleChatBean.setNickName(getUserInfo().getUserName());

        SpeakMsgHelper.getInstance().sendOneByOneEnter(imSingleChatBean, new OnMsgCallBack() {
            @Override
            public void onError(String s, int code, String errorDescription) {
                super.onError(s, code, errorDescription);
                KLog.e("HeartIM","关注发送失败"+code+errorDescription);
                // Only error code 500 triggers an IM re-login through IMReLoginEvent; other codes
                // are only logged.
                if(code==500){
                    //重新登录IM
                    EventBus.getDefault().post(new IMReLoginEvent(IMReLoginEvent.LoginType.ENTER_NULL));
                }
            }

            @Override
            public void onSuccess(EMMessage emMessage) {
                KLog.e("HeartIM","私聊发送成功");
            }
        });
    }

    //发送匹配消息
    public void sendMatchIM(MatchUserBean imMatchUserBean) {

        // Uses the same error handling as sendSingleChatIM: code 500 posts a re-login event, and
        // anything else is only logged.
        SpeakMsgHelper.getInstance().sendMatchMessage(imMatchUserBean, new OnMsgCallBack() {
            @Override
            public void onError(String s, int code, String errorDescription) {
                super.onError(s, code, errorDescription);
                KLog.e("HeartIM","关注发送失败"+code+errorDescription);
                if(code==500){
                    //重新登录IM
                    EventBus.getDefault().post(new IMReLoginEvent(IMReLoginEvent.LoginType.ENTER_NULL));
                }
            }

            @Override
            public void onSuccess(EMMessage emMessage) {
                KLog.e("HeartIM","私聊发送成功");
            }
        });

    }

    public void requestConfig(RequestHandler handler) {
        model.requestConfig(handler);
    }

    public void requestCheckCode(String groupId, RequestHandler handler) {

        // Wraps the group id in a request bean; the result goes straight to the caller's handler.
        CheckCodeRequestBean checkCodeRequestBean =new CheckCodeRequestBean(groupId);
        model.requestCheckCode(checkCodeRequestBean, handler);
    }

    // 开始加入im
    public void joinIM()  {
        // A connected client is left alone; otherwise loginIM runs the full login-or-register
        // chain, and the results arrive on loginObservable.
        if(EMClient.getInstance().isConnected()){
            KLog.e("HeartIM","IM已经上线不用重新登录");
        }else{
            KLog.e("HeartIM","IM已经断开重新加入");
            loginIM();
        }

    }

    @Override
    public void setComponent(MainActivity component, @Nullable Object... args) {
        // Only the soft reference is stored, and any extra args are ignored.
        this.softReference = new SoftReference<>(component);
    }
}
