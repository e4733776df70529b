/*
 * Backs two reaction buttons in a voice channel and sends sound reactions over IM. onClickHi and
 * onClickZan start the component's countdown with type 1 or 2 and, when a channel is set, record a
 * tracking event. sendSoundIM sends a sound-type message through SpeakMsgHelper and on failure
 * asks for an IM re-login or rejoins the chat room. The component is set through setComponent and
 * dropped in onDestroy.
 */
package com.fenvenix.modulemain.viewmodel.speak;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.fenvenix.modulemain.component.speak.SpeakVolumeComponent;
import com.fenvenix.modulemain.event.IMReLoginEvent;
import com.fenvenix.modulemain.manager.SpeakMsgHelper;
import com.socks.library.KLog;

import io.heart.custom.architecture.IComponentResolver;
import io.heart.heart_im.thread.ThreadManager;
import io.heart.heart_im.custom.OnMsgCallBack;
import io.heart.heart_im.model.ImMessageBean;
import io.heart.kit.base.BaseViewModel;
import io.heart.kit.base.binding.BindingAction;
import io.heart.kit.base.binding.BindingCommand;
import io.heart.kit.utils.ToastUtil;
import io.heart.mediator_http.app.BaseDataFactory;
import io.heart.track.DataTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class SpeakVolumeViewModel extends BaseViewModel<BaseDataFactory> implements IComponentResolver<SpeakVolumeComponent> {

    private SpeakVolumeComponent component;

    //hi
    public BindingCommand onClickHi = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //开始倒计时（手速）
            component.startCountDown(1);
            //上报-1
            if (model.getChannelBean() != null) {
                // Tracking needs the channel id, so it is skipped without a channel while the
                // countdown above still runs.
                reportClickLeft();
            }

        }
    });
    //zan
    public BindingCommand onClickZan = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //开始倒计时（手速）
            component.startCountDown(2);
            //上报-2
            if (model.getChannelBean() != null) {
                reportClickRight();
            }
        }
    });

    public SpeakVolumeViewModel(Application application, FragmentActivity fragmentActivity, BaseDataFactory dataFactory) {
        super(application, fragmentActivity, dataFactory);
    }

    @Override
    public void setComponent(SpeakVolumeComponent component, Object... args) {
        this.component = component;
    }

    //IM发送声效请求----------------------------

    /**
     * 发送声效文件IM
     *
     * @param type Hi 1  赞 2
     */
    public void sendSoundIM(int type) {
        ImMessageBean bean = new ImMessageBean();
        // Type 1 is the Hi sound and 2 the Zan sound, matching the two button commands.
        bean.setSoundType(type);
        SpeakMsgHelper.getInstance().sendVolume(bean, new OnMsgCallBack() {
            @Override
            public void onSuccess(EMMessage message) {
                KLog.e("HeartIM", "声效发送成功");
                // The main-thread task is empty, so a successful send changes nothing on screen.
                ThreadManager.getInstance().runOnMainThread(() -> {

                });
            }

            @Override
            public void onError(String type, int code, String msg) {
                super.onError(type, code, msg);
                KLog.e("HeartIM", "发送失败" + code + msg);
                // Code 500 posts an IMReLoginEvent and code 602 rejoins the room while a channel
                // is still set; the sound is not resent.
                if (code == 500)
                    EventBus.getDefault().post(new IMReLoginEvent());
                if (code == 602 && model.getChannelBean() != null)
                    speakJoinRoom();
            }
        });
    }
    //IM发送声效请求----------------------------

    //IM加入房间
    public void speakJoinRoom() {
        if (model.getChannelBean() == null) return;
        KLog.e("HeartIM", "开始加入房间");
        EMClient.getInstance().chatroomManager().joinChatRoom(model.getChannelBean().getChatRoomId(), new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom emChatRoom) {
                KLog.e("HeartIM", "加入房间成功");
                // The channel may have been cleared before this callback runs.
                if (model.getChannelBean() == null) return;
                SpeakMsgHelper.getInstance().init(model.getChannelBean().getChatRoomId());
            }

            @Override
            public void onError(int i, String s) {
                KLog.e("HeartIM", "加入房间失败Code：" + i + "-msg：" + s);
                // The toast is shown directly from the join callback, and error 201 also posts a
                // re-login event.
                ToastUtil.showToast(mActivity, "加入房间失败");
                if (i == 201) {
                    EventBus.getDefault().post(new IMReLoginEvent());
                }
            }
        });

    }

    //上报点击hi按钮
    public void reportClickLeft() {
        // Records the click with user id, channel id and the current epoch milliseconds as a
        // string; both user info and channel must be non-null here.
        DataTrackHelper.trackWithParam("Click_the_button1",
                "UserID", model.getUserInfo().getUserId(),
                "ChannelID", model.getChannelBean().getId(),
                "Time", String.valueOf(System.currentTimeMillis()));
    }

    //上报点击赞按钮
    public void reportClickRight() {
        DataTrackHelper.trackWithParam("Click_the_button2",
                "UserID", model.getUserInfo().getUserId(),
                "ChannelID", model.getChannelBean().getId(),
                "Time", String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the component reference after the base teardown, then runs onCleared.
        this.component = null;
        onCleared();
    }
}
