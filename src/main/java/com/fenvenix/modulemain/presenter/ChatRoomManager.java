/*
 * Runs the flow for entering and leaving voice rooms. requestRoomEnter stores the request in the
 * public m* fields. If IM is not connected, it posts a re-login event and imLoginSuccess replays
 * the call. Otherwise handlerEnter may first ask the user to stop the current chat, then joins the
 * IM chat room; a group chat then also calls the server enter endpoint. Channel and user state
 * live in baseModel, and the current IM room id lives in SpeakMsgHelper. Every instance registers
 * with EventBus in its constructor, so release must be called when it is no longer used.
 */
package com.fenvenix.modulemain.presenter;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMMessage;
import com.fenvenix.modulemain.activity.MainActivity;
import com.fenvenix.modulemain.app.MainViewModelFactory;
import com.fenvenix.modulemain.constants.Constants;
import com.fenvenix.modulemain.dialog.SecertDialog;
import com.fenvenix.modulemain.enumtype.ChannelType;
import com.fenvenix.modulemain.event.ChangeFragmentEvent;
import com.fenvenix.modulemain.event.ChannelOutEvent;
import com.fenvenix.modulemain.event.IMLoginSuccessEvent;
import com.fenvenix.modulemain.event.IMReLoginEvent;
import com.fenvenix.modulemain.event.SpeakAddChannelEvent;
import com.fenvenix.modulemain.listener.RoomMicListener;
import com.fenvenix.modulemain.listener.RoomUserListListener;
import com.fenvenix.modulemain.listener.SpeakEnterRoomListener;
import com.fenvenix.modulemain.listener.SpeakLeaveRoomListener;
import com.fenvenix.modulemain.manager.SpeakMsgHelper;
import com.socks.library.KLog;

import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.heart_im.EMClientHelper;
import io.heart.heart_im.custom.OnMsgCallBack;
import io.heart.heart_im.model.ImMicroBean;
import io.heart.kit.base.AppManager;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.ToastUtil;
import io.heart.mediator_http.app.BaseDataFactory;
import io.heart.track.DataTrackHelper;
import io.heart.widget.dialog.SpeakSampleDialog;
import io.speak.mediator_bean.requestbean.IDRequestBean;
import io.speak.mediator_bean.requestbean.SessionRequestBean;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.MatchResultBean;
import io.speak.mediator_bean.responsebean.OnlineMemberBean;
import io.speak.mediator_bean.responsebean.TotalTimeBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatRoomManager {

    /**
     * Shared data model taken from MainViewModelFactory in the constructor. Every getter, report
     * and server request here goes through it.
     */
    public BaseDataFactory baseModel;

    /**
     * The fields from here down hold the pending enter request. They are written together by
     * requestRoomEnter and read later by the asynchronous IM and server callbacks, and by
     * imLoginSuccess when it replays the request after an IM login.
     */
    public ChannelType mChannelType;
    public MatchResultBean mMatchResultBean;
    public String mChatRoomId;
    public SpeakEnterRoomListener mEnterListener;
    public String mId;
    public String mEnterCode;
    public boolean mHasShareCode;
    /**
     * 当前属于加入房间中的状态
     */
    public boolean isEnter;

    /**
     * Registration lets imLoginSuccess receive IMLoginSuccessEvent on the main thread. EventBus
     * keeps this instance until release unregisters it.
     */
    public ChatRoomManager() {
        EventBus.getDefault().register(this);
        initViewModel();
    }

    /**
     * Casts whatever activity AppManager reports as current, so it must be a FragmentActivity.
     * Callbacks use it only to get back onto the UI thread.
     */
    public FragmentActivity getCurrentActivity() {
        return (FragmentActivity) AppManager.getAppManager().getCurrentActivity();
    }

    private void initViewModel() {
        // The factory is keyed on the MainActivity instance found in AppManager, so the data model
        // is the one shared with that activity.
        MainViewModelFactory instance = MainViewModelFactory.getInstance(BaseApp.getInstance(), (FragmentActivity) AppManager.getAppManager().getActivity(MainActivity.class));
        baseModel = instance.getmBaseDataFactory();
    }

    /**
     * 进入房间检测
     */
    private void enterRoomCheck() {
        // With no channel held, or no IM room recorded as current, there is nothing to stop, so
        // the join starts at once. Otherwise the user must confirm that the running voice chat
        // ends first.
        if (baseModel.getChannelBean() == null || TextUtils.isEmpty(SpeakMsgHelper.getInstance().getCurrentRoomId())) {
            joinChatRoom(mChatRoomId);
            return;
        } else {
            SpeakSampleDialog mDialog = new SpeakSampleDialog(AppManager.getAppManager().getCurrentActivity());
            mDialog.withTitleVisibility(View.GONE)
                    .withContext("确定中止当前语音聊天进入群聊?")
                    .withConfirmText("确定")
                    .withCancelText("取消")
                    .onConfirm(v -> {
                        // The group session is stopped on the server before the new join. If the
                        // stop fails, only a toast appears and no join happens. If no channel id
                        // is held, requestStopGroup calls back right away and the join goes ahead.
                        requestStopGroup((channelBean, totalTimeBean) -> {
                            // The room page lets go of the old IM chat room and voice channel.
                            EventBus.getDefault().post(new ChannelOutEvent(true));
                            joinChatRoom(mChatRoomId);
                        });
                        // Dismissed at once, while the stop request is still running.
                        mDialog.getAlertDialog().dismiss();
                    }).onCancel(v -> {
                mDialog.getAlertDialog().dismiss();
            }).create();
            mDialog.getAlertDialog().show();
        }
    }

    private void enterSingleCheck() {
        // Same check as for group rooms. The confirm path here ends the current session with
        // requestStopChat instead of requestStopGroup.
        if (baseModel.getChannelBean() == null || TextUtils.isEmpty(SpeakMsgHelper.getInstance().getCurrentRoomId())) {
            joinChatRoom(mChatRoomId);
            return;
        } else {
            SpeakSampleDialog mDialog = new SpeakSampleDialog(AppManager.getAppManager().getCurrentActivity());
            mDialog.withTitleVisibility(View.GONE)
                    .withContext("确定要中止当前语音聊天?")
                    .withConfirmText("确定")
                    .withCancelText("取消")
                    .onConfirm(v -> {
                        requestStopChat((channelBean, totalTimeBean) -> {
                            // The room page lets go of the old IM chat room and voice channel.
                            EventBus.getDefault().post(new ChannelOutEvent(true));
                            joinChatRoom(mChatRoomId);
                        });
                        mDialog.getAlertDialog().dismiss();
                    }).onCancel(v -> {
                mDialog.getAlertDialog().dismiss();
            }).create();
            mDialog.getAlertDialog().show();
        }
    }

    /**
     * Only GROUPCHAT and SINGLECHAT are dispatched. A null or any other channel type does nothing,
     * and the listener is never called.
     */
    private void handlerEnter() {
        if (mChannelType == ChannelType.GROUPCHAT) {
            enterRoomCheck();
        } else if (mChannelType == ChannelType.SINGLECHAT) {
            enterSingleCheck();
        }
    }

    /**
     * 加入聊天室
     */
    private void joinChatRoom(String chatRoomId) {
        // An empty room id ends the enter quietly, with no toast and no listener call.
        if (TextUtils.isEmpty(chatRoomId)) {
            return;
        }
        KLog.e("HeartIM", "开始加入房间");
        EMClientHelper.getInstance().getChatroomManager().
                joinChatRoom(chatRoomId, new EMValueCallBack<EMChatRoom>() {
                    @Override
                    public void onError(int code, String msg) {
                        KLog.e("HeartIM", "加入房间失败Code：" + code + "-msg：" + msg);
                        // The toast is posted through runOnUiThread, because this SDK callback is
                        // not run by this class on the UI thread.
                        getCurrentActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast(BaseApp.getInstance(), "加入房间失败，请重新加入");
                            }
                        });
                        //201 代表登录错误
                        if (code == 201) {
                            // Code 201 is treated as an IM login error. The re-login is requested
                            // with ENTER_NULL, not ENTER_CHANNEL, so imLoginSuccess will not
                            // replay this enter.
                            EventBus.getDefault().post(new IMReLoginEvent(IMReLoginEvent.LoginType.ENTER_NULL));
                        }
                    }

                    @Override
                    public void onSuccess(EMChatRoom emChatRoom) {
                        KLog.e("HeartIM", "加入房间成功" + mChannelType + chatRoomId);
                        // The room id is recorded before any server step. Later enter checks and
                        // sendAgoraMicroStatus work against this IM room.
                        SpeakMsgHelper.getInstance().init(chatRoomId);
                        getCurrentActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mChannelType == ChannelType.GROUPCHAT) {
                                    requestEnterGroup();
                                } else if (mChannelType == ChannelType.SINGLECHAT) {
                                    // A single chat has no server enter call: the channel is built
                                    // locally from mId and the match result. Example: a user whose
                                    // type is 1 gets getUserRtc(); any other type gets
                                    // getHostRtc().
                                    ChannelBean channelBean = new ChannelBean();
                                    channelBean.setId(mId);
                                    if (getUserInfo().getType() == 1) {
                                        channelBean.setRtcInfo(mMatchResultBean.getUserRtc());
                                    } else {
                                        channelBean.setRtcInfo(mMatchResultBean.getHostRtc());

                                    }
                                    baseModel.setChannelBean(channelBean, false);
                                    if (mEnterListener != null) {
                                        mEnterListener.onRoomEnter(channelBean);
                                    }
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Server half of a group enter, run only after the IM join has succeeded. The enter code is
     * sent only when it is non-empty; the share-code flag is always sent.
     */
    private void requestEnterGroup() {
        KLog.e("HeartIM", "进入群聊接口请求");
        IDRequestBean idRequestBean = new IDRequestBean(mId);
        if (!TextUtils.isEmpty(mEnterCode)) {
            idRequestBean.setEnterCode(mEnterCode);
        }
        idRequestBean.setHasShareCode(mHasShareCode);
        baseModel.requestEnterChannel(idRequestBean, new RequestHandler<HeartBaseResponse<ChannelBean>>() {

            @Override
            public void onError(String error) {
                KLog.e("HeartIM", "进入群聊失败");
                ToastUtil.showToast(BaseApp.getInstance(), error);
            }

            @Override
            public void onSucceed(HeartBaseResponse<ChannelBean> response) {
                KLog.e("HeartIM", "进入群聊成功" + response.getResultCode());
                // Result code 0 with data stores the channel, tracks the enter with location
                // "Friend_is_playing" and notifies the listener. Code 0 with null data does
                // nothing.
                if (response.getResultCode() == 0) {
                    ChannelBean channelBean = response.getData();
                    if (channelBean != null) {
                        baseModel.setChannelBean(channelBean, false);
                        reportEnter(channelBean.getId(), "Friend_is_playing");
                        if (mEnterListener != null) {
                            mEnterListener.onRoomEnter(channelBean);
                        }
                    }
                } else {
                    if (response.getResultCode() == Constants.RESP_SECERT) {
                        // The IM room was already joined before this request, so it is left again
                        // on any non-zero code. The RESP_SECERT code shows SecertDialog; every
                        // other code shows the server message.
                        SpeakMsgHelper.getInstance().leaveRoom();
                        SecertDialog.newInstance().show(((FragmentActivity) AppManager.getAppManager().getCurrentActivity()).getSupportFragmentManager());
                    } else {
                        SpeakMsgHelper.getInstance().leaveRoom();
                        ToastUtil.showToast(BaseApp.getInstance(), response.getMsg());
                    }
                }

            }

        });
    }

    public ChannelBean getChannelBean() {
        return baseModel.getChannelBean();
    }

    public int getQuestionAdvice() {
        return baseModel.getQuestionAdvice();
    }

    public UserInfoBean getUserInfo() {
        return baseModel.getUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void imLoginSuccess(IMLoginSuccessEvent event) {
        KLog.e("HeartIM", "IM登陆成功----");
        // isEnter is true only while an enter waits for IM login. It is cleared before the replay;
        // if IM is still disconnected, requestRoomEnter sets it again and posts another re-login.
        if (isEnter) {
            if (event.getType() == IMReLoginEvent.LoginType.ENTER_CHANNEL) {
                KLog.e("HeartIM", "类别是对的");
                isEnter = false;
                requestRoomEnter(mChatRoomId, mId, mEnterCode, mHasShareCode, mChannelType, mMatchResultBean, mEnterListener);
            }
        }
    }

    public boolean isQuestionAdvice() {
        return baseModel.isQuestionAdvice();
    }

    public void leaveChannel(String channelId) {
        baseModel.leaveChannel(channelId);
    }


    /**
     * A room was entered: the room page takes over (the events InviteViewModel posts after entering).
     */
    public static void postEntered() {
        EventBus.getDefault().post(new ChannelOutEvent(false));
        EventBus.getDefault().post(new ChangeFragmentEvent(1));
        EventBus.getDefault().post(new SpeakAddChannelEvent());
    }

    public void release() {
        // After this call, imLoginSuccess no longer fires, and no stored listener is called by a
        // later enter callback.
        mEnterListener = null;
        EventBus.getDefault().unregister(this);
    }

    public void reportEnter(String channelId, String location) {
        // Sends the current time in milliseconds as a string. The user id comes from
        // baseModel.getUserInfo() without a null check here.
        DataTrackHelper.trackWithParam("Enter_the_channel",
                "UserID", baseModel.getUserInfo().getUserId(),
                "ChannelID", channelId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "Source", "App",
                "Location", location);
    }

    public void reportLeave(String channelId, String reason) {
        // The online-time, identity and count values are read from static fields in Constants when
        // this is called. Numbers become strings by appending an empty string.
        DataTrackHelper.trackWithParam("Leave_channel",
                "UserID", baseModel.getUserInfo().getUserId(),
                "ChannelID", channelId,
                "Time", String.valueOf(System.currentTimeMillis()),
                "Source", "App",
                "Reason", reason,
                "OnlineTime", Constants.ONLINE_TIME + "",
                "IdentityType", Constants.IDENTITY_TYPE,
                "Online_Number", Constants.ONLINE_NUMBER + "",
                "Open_microphone_Number", Constants.OPENMIC_NUMBER + ""
        );
    }

    public void reportQuestionDevice() {
        // Returns without tracking when no user info is loaded yet.
        if (baseModel.getUserInfo() == null)
            return;
        DataTrackHelper.trackWithParam("Conflict_machine",
                "UserID", baseModel.getUserInfo().getUserId(),
                "Device_Brand", Build.BRAND);
    }

    public void reportSingle(String channelID, boolean ActiveStop) {
        // ActiveStop true is reported as "InitiativeCallUserStop" and false as
        // "PassiveCallUserStop".
        DataTrackHelper.trackWithParam("HangUp_The_Call",
                "UserID", baseModel.getUserInfo().getUserId(),
                "ChannelID", channelID,
                "Time", String.valueOf(System.currentTimeMillis()),
                "Reason", ActiveStop ? "InitiativeCallUserStop" : "PassiveCallUserStop"
        );
    }

    public void requestList(RoomUserListListener listListener) {
        // Without a channel, returns without calling the listener. The listener is called only for
        // result code 0 with non-null data; a network error shows a toast.
        if (getChannelBean() == null)
            return;
        String channelId = getChannelBean().getId();
        baseModel.requestChannelOnline(channelId, new RequestHandler<HeartBaseResponse<OnlineMemberBean>>() {

            @Override
            public void onError(String error) {
                ToastUtil.showToast(BaseApp.getInstance(), error);
            }

            @Override
            public void onSucceed(HeartBaseResponse<OnlineMemberBean> response) {
                if (response != null) {
                    if (response.getResultCode() == 0) {
                        OnlineMemberBean allMemberList = response.getData();
                        if (allMemberList != null) {
                            if (listListener != null) {
                                listListener.onRoomUserList(allMemberList);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 房间进入分发
     */
    public void requestRoomEnter(
            String chatRoomId, String id, String enterCode,
            boolean hasShareCode, ChannelType channelType,
            MatchResultBean matchResultBean, SpeakEnterRoomListener listener) {
        // The arguments are stored before any check, so imLoginSuccess can replay the request with
        // the same values. Even if baseModel is null, the fields still change.
        mChatRoomId = chatRoomId;
        mId = id;
        mEnterCode = enterCode;
        mHasShareCode = hasShareCode;
        mChannelType = channelType;
        mMatchResultBean = matchResultBean;
        mEnterListener = listener;

        if (baseModel == null)
            return;
        KLog.e("HeartIM", "viewModel.isIMLogin()----" + EMClientHelper.getInstance().isConnected());
        //判断是否IM是否登录
        if (!EMClientHelper.getInstance().isConnected()) {
            // Marks the enter as waiting. The ENTER_CHANNEL login type is the one that
            // imLoginSuccess accepts to resume it.
            isEnter = true;
            //上报IM重登
            EventBus.getDefault().post(new IMReLoginEvent(IMReLoginEvent.LoginType.ENTER_CHANNEL));
        } else {
            // IM is connected, so the flow goes straight to the type check and the confirm dialog.
            handlerEnter();
        }

    }

    public void requestStopChat(SpeakLeaveRoomListener leaveRoomListener) {
        // With no channel or channel id, the listener is called at once with two nulls, so the
        // caller can go on as if the chat had already ended.
        if (getChannelBean() == null || getChannelBean().getId() == null) {
            leaveRoomListener.onRoomLeaved(null, null);
            return;
        }
        SessionRequestBean requestBean = new SessionRequestBean(getChannelBean().getId());
        baseModel.requestStopChat(requestBean, new RequestHandler<HeartBaseResponse<TotalTimeBean>>() {

            @Override
            public void onError(String error) {
                ToastUtil.showToast(BaseApp.getInstance(), error);
            }

            @Override
            public void onSucceed(HeartBaseResponse<TotalTimeBean> response) {
                KLog.e("devuser", "退出页面");
                if (response.getResultCode() == 0) {
                    TotalTimeBean totalTimeBean = response.getData();
                    // The channel is read again here because it may have changed while the request
                    // was in flight. The leave is tracked with reason "Close" before the channel
                    // is left.
                    if (getChannelBean() != null) {
                        reportLeave(getChannelBean().getId(), "Close");
                        leaveChannel(getChannelBean().getId());
                    }
                    // A single chat reports the total-time data as the second argument and no
                    // channel. On a non-zero code or a network error, only a toast appears and the
                    // listener is never called.
                    leaveRoomListener.onRoomLeaved(null, totalTimeBean);
                } else {
                    ToastUtil.showToast(BaseApp.getInstance(), response.getMsg());
                }
            }
        });
    }

    public void requestStopGroup(SpeakLeaveRoomListener leaveRoomListener) {
        // Same contract as requestStopChat, but it calls the out-channel endpoint with an
        // IDRequestBean.
        if (getChannelBean() == null || getChannelBean().getId() == null) {
            leaveRoomListener.onRoomLeaved(null, null);
            return;
        }
        IDRequestBean requestBean = new IDRequestBean(getChannelBean().getId());
        baseModel.requestOutChannel(requestBean, new RequestHandler<HeartBaseResponse<ChannelBean>>() {

            @Override
            public void onError(String error) {
                ToastUtil.showToast(BaseApp.getInstance(), error);
            }

            @Override
            public void onSucceed(HeartBaseResponse<ChannelBean> response) {
                KLog.e("devuser", "退出页面");
                if (response.getResultCode() == 0) {
                    if (getChannelBean() != null) {
                        reportLeave(getChannelBean().getId(), "Close");
                        leaveChannel(getChannelBean().getId());
                    }
                    // A group stop passes the returned ChannelBean as the first argument and null
                    // total time.
                    leaveRoomListener.onRoomLeaved(response.getData(), null);
                } else {
                    ToastUtil.showToast(BaseApp.getInstance(), response.getMsg());
                }
            }
        });
    }

    /**
     * Tells the IM room whether this user's microphone is open. submitOpenMicro calls this after
     * the server accepts the change.
     */
    public void sendRecoderStatusIM(boolean isOpenMic) {
        ImMicroBean imMicroBean = new ImMicroBean();
        imMicroBean.setOpenMic(isOpenMic);
        SpeakMsgHelper.getInstance().sendAgoraMicroStatus(imMicroBean, new OnMsgCallBack() {
            @Override
            public void onSuccess(EMMessage message) {
                KLog.e("HeartIM", "声网麦克风状态发送成功");
            }

            @Override
            public void onError(String msgId, int code, String error) {
                super.onError(msgId, code, error);
                KLog.e("HeartIM", "发送失败" + code + error);
                // Send error 500 asks for an IM re-login with ENTER_NULL. Error 602 rejoins the
                // current channel's chat room, but only while a channel is held.
                if (code == 500) {
                    EventBus.getDefault().post(new IMReLoginEvent(IMReLoginEvent.LoginType.ENTER_NULL));
                }
                if (code == 602) {
                    if (getChannelBean() != null)
                        joinChatRoom();
                }
            }
        });
    }

    public void setQuestionAdvice(boolean isAgree) {
        baseModel.setQuestionAdvice(isAgree);
    }

    /**
     * Without a channel, returns without calling the listener. The server is updated first; on
     * result code 0 the listener is called and then the status goes out over IM. Network errors
     * are ignored.
     */
    public void submitOpenMicro(boolean isOpenMic, RoomMicListener listener) {
        if (getChannelBean() == null)
            return;
        baseModel.submitOpenMicro(getChannelBean().getId(), isOpenMic, new RequestHandler<HeartBaseResponse>() {

            @Override
            public void onError(String error) {
            }

            @Override
            public void onSucceed(HeartBaseResponse response) {
                if (response.getResultCode() == 0) {
                    if (response != null) {
                        listener.onRoomReport();
                    }
                    sendRecoderStatusIM(isOpenMic);//发送成功之后上传
                }
            }
        });
    }

    /**
     * Sends the speaking interval and the current question-advice flag. No result or error is
     * handled, and nothing happens without a channel.
     */
    public void submitSpeakTime(long startTime, long endTime) {
        if (getChannelBean() == null)
            return;
        baseModel.submitSpeakTime(getChannelBean().getId(), startTime, endTime, baseModel.isQuestionAdvice(), new RequestHandler<HeartBaseResponse>() {

            @Override
            public void onError(String error) {
            }

            @Override
            public void onSucceed(HeartBaseResponse response) {
            }
        });
    }

    /**
     * Rejoins the IM chat room of the channel already held, with no toast and no listener.
     * sendRecoderStatusIM uses it to recover after error 602.
     */
    public void joinChatRoom() {
        if (getChannelBean() == null || TextUtils.isEmpty(getChannelBean().getChatRoomId()))
            return;
        KLog.e("HeartIM", "开始加入房间");
        EMClientHelper.getInstance().getChatroomManager().
                joinChatRoom(getChannelBean().getChatRoomId(), new EMValueCallBack<EMChatRoom>() {
                    @Override
                    public void onError(int code, String msg) {
                        KLog.e("HeartIM", "加入房间失败Code：" + code + "-msg：" + msg);
                        //201 代表登录错误
                        if (code == 201) {
                            EventBus.getDefault().post(new IMReLoginEvent(IMReLoginEvent.LoginType.ENTER_NULL));
                        }
                    }

                    @Override
                    public void onSuccess(EMChatRoom emChatRoom) {
                        KLog.e("HeartIM", "加入房间成功");
                        // The channel may have been cleared before the join finished. Without it,
                        // SpeakMsgHelper is not re-initialised.
                        if (getChannelBean() == null) return;
                        SpeakMsgHelper.getInstance().init(getChannelBean().getChatRoomId());

                    }
                });
    }

}
