/*
 * Gathers the invite actions of a channel screen: server requests built from the stored user and
 * channel, an IM invite sent through SpeakMsgHelper, and joining a chat room through the EM
 * chatroom manager. Server requests are built here and handed to BaseDataFactory, which reports to
 * the caller's RequestHandler. The chat-room join reports back on the activity's UI thread and
 * sets up SpeakMsgHelper for the room before the handler hears of success. Some IM error codes
 * post an IMReLoginEvent on EventBus.
 */
package com.fenvenix.modulemain.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMMessage;
import com.fenvenix.modulemain.event.IMReLoginEvent;
import com.fenvenix.modulemain.manager.SpeakMsgHelper;
import com.socks.library.KLog;

import io.heart.config.http.model.RequestHandler;
import io.heart.heart_im.EMClientHelper;
import io.heart.heart_im.custom.OnMsgCallBack;
import io.heart.heart_im.thread.ThreadManager;
import io.heart.kit.base.BaseViewModel;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.InviteRequestBean;
import io.speak.mediator_bean.requestbean.RoomIdRequestBean;
import io.speak.mediator_bean.requestbean.RoomUserIdRequestBean;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.CheckCodeBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class InviteListViewModel extends BaseViewModel<BaseDataFactory> {
    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public InviteListViewModel(@NonNull Application application, FragmentActivity mActivity, BaseDataFactory model) {
        super(application, mActivity, model);
    }

    public ChannelBean getChannelBean() {
        return model.getChannelBean();
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    /**
     * Sends an invite list holding one person, together with the current user's id and the action
     * "enter". For example, a uid of "42" becomes the list ["42"].
     */
    public void requestInvite(String uid, RequestHandler requestHandler) {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(uid);
        InviteRequestBean inviteRequestBean = new InviteRequestBean(getUserInfo().getUserId(), "enter", arrayList);
        model.requestInvite(inviteRequestBean, requestHandler);
    }

    /**
     * Both this method and requestWX read the current channel's id, so a channel must be stored in
     * the model before either is called.
     */
    public void requestInviteApp(String userId, RequestHandler requestHandler) {
        RoomUserIdRequestBean requestBean = new RoomUserIdRequestBean();
        requestBean.setRoomId(getChannelBean().getId());
        requestBean.setUserId(userId);
        model.requestInviteApp(requestBean, requestHandler);
    }

    public void requestInviteCode(String code, RequestHandler requestHandler) {
        model.requestInviteCode(code, requestHandler);
    }

    /**
     * TextUtils.isEmpty is true for null as well as for "", so the keyword key is always present.
     * Pages hold 10 entries, and the cursor string is sent unchanged.
     */
    public void requestInviteList(String searchKey, String cursor, RequestHandler requestHandler) {
        HashMap<String, String> map = new HashMap<>();
        // 如果查询的key 为空就传空字符串
        if (!TextUtils.isEmpty(searchKey)) {
            map.put("keyword", searchKey);
        } else {
            map.put("keyword", "");
        }
        map.put("cursor", cursor);
        map.put("count", "10");
        model.requestInviteList(map, requestHandler);
    }

    public void requestWX(RequestHandler requestHandler) {
        RoomIdRequestBean requestBean = new RoomIdRequestBean();
        requestBean.setRoomId(getChannelBean().getId());
        model.requestInviteWX(requestBean, requestHandler);
    }

    /**
     * Does nothing when no user or no channel is stored. Otherwise it builds a valid room
     * invitation from the current user to the given user id and sends it as an IM message.
     */
    public void sendImInvite(String user, String content) {
        KLog.e("HeartIM", "发送邀请" + user);
        if (model.getUserInfo() == null) {
            return;
        }
        if (model.getChannelBean() == null) {
            return;
        }
        CheckCodeBean checkCodeBean = new CheckCodeBean();
        checkCodeBean.setUserId(model.getUserInfo().getUserId());
        checkCodeBean.setUser(model.getUserInfo());
        checkCodeBean.setToUserId(user);
        checkCodeBean.setRoom(this.getChannelBean());
        checkCodeBean.setRoomId(this.getChannelBean().getId());
        checkCodeBean.setIsValid(true);
        checkCodeBean.setType("room");
        SpeakMsgHelper.getInstance().sendFriendInvite(checkCodeBean, new OnMsgCallBack() {
            @Override
            public void onError(String msgId, int code, String error) {
                super.onError(msgId, code, error);
                KLog.e("HeartIM", "发送邀请失败" + code + error);
                // An error code of 500 posts an IMReLoginEvent.
                if (code == 500) {
                    EventBus.getDefault().post(new IMReLoginEvent(IMReLoginEvent.LoginType.ENTER_NULL));
                }
            }

            @Override
            public void onSuccess(EMMessage message) {
                KLog.e("HeartIM", "发送邀请成功");
                ThreadManager.getInstance().runOnMainThread(() -> {

                });
            }
        });
    }

    /**
     * An empty or null chat-room id returns at once and the handler is never called, so the caller
     * gets no reply at all.
     */
    public void speakJoinRoom(String chatRoomId, RequestHandler requestHandler) {
        if (TextUtils.isEmpty(chatRoomId)) {
            return;
        }
        KLog.e("HeartIM", "开始加入房间");
        EMClientHelper.getInstance().getChatroomManager().joinChatRoom(chatRoomId, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onError(int code, String msg) {
                KLog.e("HeartIM", "加入房间失败Code：" + code + "-msg：" + msg);
                // The handler is invoked on the activity's UI thread, not on the thread that
                // delivered the callback.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestHandler.onError("加入房间失败，请重新加入");
                    }
                });
                // The re-login event is posted only for code 201; other errors reach the handler
                // and nothing more.
                if (code == 201) {
                    EventBus.getDefault().post(new IMReLoginEvent(IMReLoginEvent.LoginType.ENTER_NULL));
                }
            }

            @Override
            public void onSuccess(EMChatRoom emChatRoom) {
                KLog.e("HeartIM", "加入房间成功");
                // SpeakMsgHelper is set up for the joined room before the success notice is queued
                // to the UI thread, so it is already set up by the time the handler runs.
                SpeakMsgHelper.getInstance().init(chatRoomId);
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestHandler.onSucceed(new Object());
                    }
                });
            }
        });
    }

    /**
     * Stores the given channel in the shared model with the flag true. Later getChannelBean calls
     * read from that same model.
     */
    public void updateChannelBean(ChannelBean channelBean) {
        model.setChannelBean(channelBean, true);
    }
}
