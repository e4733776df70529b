/*
 * Drives a speaker's side of a voice channel: it joins the IM chat room, sets up an Agora live
 * controller and tracks mic and speaking state. Agora role, user and audio events arrive through
 * the implemented handler interfaces. They keep the stream id list sent to setTranscodings up to
 * date and feed volume data to the component. agoraRecoder turns IM-driven mic commands into
 * controller calls and server reports, pairing start and stop times into one speak-time
 * submission. initAgora must run before agoraRecoder or any Agora callback, since they use
 * mLiveControl, and releaseChannel undoes the setup.
 */
package com.fenvenix.modulemain.viewmodel.speak;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.fenvenix.modulemain.agora.SpeakAgoraLiveController;
import com.fenvenix.modulemain.component.speak.SpeakUserComponent;
import com.fenvenix.modulemain.dialog.ProfileDialog;
import com.fenvenix.modulemain.event.ChannelSwitchEvent;
import com.fenvenix.modulemain.event.IMReLoginEvent;
import com.fenvenix.modulemain.manager.AudioVolumeHelper;
import com.fenvenix.modulemain.manager.SpeakAudioManager;
import com.fenvenix.modulemain.manager.SpeakMsgHelper;
import com.socks.library.KLog;

import io.agora.rtc.IRtcEngineEventHandler;
import io.heart.config.http.model.HeartBaseResponse;
import io.heart.config.http.model.RequestHandler;
import io.heart.custom.architecture.IComponentResolver;
import io.heart.heart_agora.handler.AudioEventHandler;
import io.heart.heart_agora.handler.RoleEventHandler;
import io.heart.heart_agora.handler.UserEventHandler;
import io.heart.heart_im.thread.ThreadManager;
import io.heart.heart_im.custom.OnMsgCallBack;
import io.heart.heart_im.model.ImMicroBean;
import io.heart.kit.base.BaseViewModel;
import io.heart.kit.base.binding.BindingAction;
import io.heart.kit.base.binding.BindingCommand;
import io.heart.kit.utils.ToastUtil;
import io.heart.mediator_http.app.BaseDataFactory;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.RoomLineBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class SpeakUserViewModel extends BaseViewModel<BaseDataFactory> implements RoleEventHandler, UserEventHandler, AudioEventHandler, IComponentResolver<SpeakUserComponent> {

    private SpeakUserComponent component;
    /**
     * Opens the profile dialog for the channel host, and does nothing when the channel or its host
     * info is missing.
     */
    public BindingCommand onClickOwner = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (getChannelBean() == null || getChannelBean().getHostInfo() == null)
                return;
            ProfileDialog.newInstance(getChannelBean().getHostInfo().getUserId(), 9, 1).show(mActivity.getSupportFragmentManager());
        }
    });
    protected SpeakAgoraLiveController mLiveControl;
    /**
     * Uid strings of users in the Agora channel, the local one included; the whole list is pushed
     * to setTranscodings on every change.
     */
    private ArrayList<String> agoraIds = new ArrayList<>();
    /**
     * Local user id, matched against Agora speakers for the volume wave; stays null when no user
     * info existed at construction.
     */
    private String myAgoraId;
    /**
     * Epoch milliseconds of one speaking span; 0 means unset, and both go back to 0 once the span
     * is submitted.
     */
    private long speakStartTime, speakEndTime;
    /**
     * Remembers whether the last mic-off command had stopRecoder set, which onClientRoleChanged
     * reads later.
     */
    private boolean isIMStopRecoder;

    public SpeakUserViewModel(Application application, FragmentActivity fragmentActivity, BaseDataFactory dataFactory) {
        super(application, fragmentActivity, dataFactory);
        AudioVolumeHelper.destroy();
        if (dataFactory.getUserInfo() != null)
            myAgoraId = dataFactory.getUserInfo().getId();
    }

    @Override
    public void setComponent(SpeakUserComponent component, Object... args) {
        this.component = component;
    }

    public void requestList(String channelId, RequestHandler requestHandler) {
        model.requestChannelOnline(channelId, requestHandler);
    }

    //更新本地channelBean信息
    public void updateChannelBean(ChannelBean bean) {
        model.setChannelBean(bean, true);
    }

    public void updateOwnerInfo(RoomLineBean bean) {
        // Forwards the line info straight to the component, so setComponent must have been called
        // first.
        component.transUserInfo(bean);
    }

    //加入环信聊天室
    public void speakJoinRoom() {
        if (getChannelBean() == null) return;
        KLog.e("HeartIM", "开始加入房间");
        // The join result arrives in a callback, which is why the error path switches to the UI
        // thread for its toast.
        EMClient.getInstance().chatroomManager().joinChatRoom(getChannelBean().getChatRoomId(), new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom emChatRoom) {
                KLog.e("HeartIM", "加入房间成功");
                // Re-checks the channel, which may have been cleared while the join was pending,
                // before binding SpeakMsgHelper to the room id.
                if (getChannelBean() == null) return;
                SpeakMsgHelper.getInstance().init(getChannelBean().getChatRoomId());
            }

            @Override
            public void onError(int i, String s) {
                KLog.e("HeartIM", "加入房间失败Code：" + i + "-msg：" + s);
                // Error code 201 posts an IMReLoginEvent; any failure also shows a toast while the
                // activity is still set.
                if (i == 201) {
                    EventBus.getDefault().post(new IMReLoginEvent());
                }
                if (null != mActivity) {
                    mActivity.runOnUiThread(() -> ToastUtil.showToast(mActivity, "加入房间失败"));
                }

            }
        });

    }

    //请求接口+++++++++++++++++++++++++++++

    /**
     * 提交发言时长
     */
    public void submitSpeakTime(long startTime, long endTime) {
        if (getChannelBean() == null) return;
        // Sends the channel id, both timestamps and the model's isQuestionAdvice flag; success and
        // failure are both ignored, so a lost report is not retried.
        model.submitSpeakTime(getChannelBean().getId(), startTime, endTime, model.isQuestionAdvice(), new RequestHandler<HeartBaseResponse>() {
            @Override
            public void onSucceed(HeartBaseResponse heartBaseResponse) {
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }


    //麦克风开关
    public void submitOpenMicro(boolean action) {
        if (getChannelBean() == null) return;
        model.submitOpenMicro(getChannelBean().getId(), action, new RequestHandler<HeartBaseResponse>() {
            @Override
            public void onSucceed(HeartBaseResponse response) {
                // The IM notice goes out only when the server returns result code 0; request
                // errors are ignored.
                if (response.getResultCode() == 0) {
                    //IM通知
                    sendRecoderStatusIM(action);
                }

            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }

    //请求接口----------------------------------

    /**
     * 通过IM发送麦克风状态
     */
    public void sendRecoderStatusIM(boolean openMic) {
        ImMicroBean bean = new ImMicroBean();
        bean.setOpenMic(openMic);
        SpeakMsgHelper.getInstance().sendAgoraMicroStatus(bean, new OnMsgCallBack() {
            @Override
            public void onSuccess(EMMessage message) {
                KLog.e("HeartIM", "声网麦克风状态发送成功");
                // After delivery, the online list is refreshed on the main thread, skipped if the
                // channel is gone.
                ThreadManager.getInstance().runOnMainThread(() -> {
                    if (getChannelBean() != null)
                        component.requestList(getChannelBean().getId());
                });
            }

            @Override
            public void onError(String type, int code, String msg) {
                super.onError(type, code, msg);
                KLog.e("HeartIM", "发送失败" + code + msg);
                // Code 500 asks for an IM re-login and code 602 rejoins the chat room while a
                // channel is set; the failed message is not resent.
                if (code == 500)
                    EventBus.getDefault().post(new IMReLoginEvent());
                if (code == 602 && model.getChannelBean() != null)
                    speakJoinRoom();
            }
        });
    }

    //声网初始化
    public void initAgora() {
        if (getChannelBean() == null) return;
        // Builds the controller from the channel's RTC info and the user id and registers this
        // view model for role, user and audio events; releaseChannel removes them again.
        mLiveControl = new SpeakAgoraLiveController(mActivity, getChannelBean().getRtcInfo(), getUserInfo().getId());
        mLiveControl.registRoleHandler(this);
        mLiveControl.registUserHandler(this);
        mLiveControl.registAudioHandler(this);
    }


    //录音广播
    public void agoraRecoder(int IMtype, boolean stopRecoder) {
        KLog.e("agora", IMtype + "录音广播设置" + stopRecoder);
        // Type 0 opens the mic and reports it, 1 starts speaking after opening the mic if no
        // stream is published, 2 stops speaking, and 3 closes the mic, reporting mic-off only when
        // stopRecoder is false. Other types change no state.
        switch (IMtype) {
            //上麦
            case 0:
                mLiveControl.openMicro();
                submitOpenMicro(true);
                break;
            //开始说话
            case 1:
                speakStartTime = System.currentTimeMillis();
                if (!mLiveControl.isAppPublishStream())
                    mLiveControl.openMicro();
                mLiveControl.startSpeak();
                break;
            //停止说话
            case 2:
                // An end time is taken only once a start exists, so a stop without a prior start
                // cannot form a span.
                if (speakStartTime != 0)
                    speakEndTime = System.currentTimeMillis();
                mLiveControl.stopSpeak();
                break;
            //下麦
            case 3:
                isIMStopRecoder = stopRecoder;
                if (speakStartTime != 0)
                    speakEndTime = System.currentTimeMillis();
                mLiveControl.closeMicro();
                if (!stopRecoder) {
                    //直接下麦、关闭麦克风
                    submitOpenMicro(false);
                }
                break;
        }

        //是否满足计算本次用户发麦时长条件
        if (speakStartTime != 0 && speakEndTime != 0) {
            submitSpeakTime(speakStartTime, speakEndTime);
            speakEndTime = 0;
            speakStartTime = 0;
        }
    }

    /**
     * 声网获取到角色通知
     *
     * @param i1 观众 2
     *           主播 1
     */
    @Override
    public void onClientRoleChanged(int i, int i1) {
        //通知本地麦克风在IM状态是打开的 需要延迟一相开启录音
        if (isIMStopRecoder && i1 == 2) {
            // Only when the last mic-off had stopRecoder set and the new role is 2, the recorder
            // is stopped and started again 500 ms later on the main thread.
            SpeakAudioManager.getInstance().stopRecoder();
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> SpeakAudioManager.getInstance().startRecoder());
        }
    }

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {

    }

    @Override
    public void onJoinChannelSuccess(String s, int i, int i1) {
        // The local uid is added to the transcoding list before remote audio playback starts.
        agoraIds.add(String.valueOf(i));
        mLiveControl.setTranscodings(agoraIds);
        //开始播放声网音频
        mLiveControl.startPullAudio();
    }

    @Override
    public void onUserOffline(int user, int i1) {
        // ArrayList.remove drops only the first matching uid string before the list is pushed
        // again.
        agoraIds.remove(String.valueOf(user));
        mLiveControl.setTranscodings(agoraIds);
    }

    @Override
    public void onUserJoined(int i, int i1) {
        agoraIds.add(String.valueOf(i));
        mLiveControl.setTranscodings(agoraIds);
        if (mLiveControl != null) {
            mLiveControl.disenableVideo();
        }
    }

    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int i) {
        // AudioVolumeHelper.possessVolume combines the speakers array with myAgoraId, and its
        // result drives the component's mic wave.
        component.updateMicroWave(AudioVolumeHelper.possessVolume(myAgoraId, speakers));
    }


    public void releaseChannel() {
        // Leaves the channel through the model and posts ChannelSwitchEvent, then stops the
        // recorder only if open, releases it and leaves the IM room; handlers are unregistered
        // before the controller is released.
        model.leaveChannel("0000");
        EventBus.getDefault().post(new ChannelSwitchEvent());
        if (SpeakAudioManager.getInstance().isOpenRecoder())
            SpeakAudioManager.getInstance().stopRecoder();
        SpeakAudioManager.getInstance().releaseRecoder();
        SpeakMsgHelper.getInstance().leaveRoom();
        if (mLiveControl != null) {
            mLiveControl.unregistRoleHandler(this);
            mLiveControl.unregistUserHandler(this);
            mLiveControl.unregistAudioHandler(this);
            mLiveControl.release();
        }
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    public ChannelBean getChannelBean() {
        return model.getChannelBean();
    }
}
