/*
 * Handles a channel search and invite screen: it creates or enters channels, searches for people
 * to invite, sends IM invitations and joins EM chat rooms. Server requests are passed to the
 * shared BaseDataFactory. There are two join paths: speakJoinRoom joins a given room and reports
 * to a RequestHandler on the UI thread, while mineSpeakJoinRoom joins the stored channel's room
 * and only shows a toast on failure. A failed invitation with code 602 falls back to
 * mineSpeakJoinRoom; the invitation itself is not resent.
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
import io.heart.kit.utils.ToastUtil;
import io.heart.mediator_http.app.BaseDataFactory;
import io.speak.mediator_bean.requestbean.CreateChannelRequestBean;
import io.speak.mediator_bean.requestbean.IDRequestBean;
import io.speak.mediator_bean.requestbean.RoomIdRequestBean;
import io.speak.mediator_bean.requestbean.RoomUserIdRequestBean;
import io.speak.mediator_bean.responsebean.ChannelBean;
import io.speak.mediator_bean.responsebean.CheckCodeBean;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class InviteSearchViewModel extends BaseViewModel<BaseDataFactory> {
    public MutableLiveData<String> lv_title = new MutableLiveData<>();

    public InviteSearchViewModel(@NonNull Application application, FragmentActivity mActivity, BaseDataFactory model) {
        super(application, mActivity, model);
    }

    public ChannelBean getChannelBean() {
        return model.getChannelBean();
    }

    public UserInfoBean getUserInfo() {
        return model.getUserInfo();
    }

    /**
     * Joins the chat room of the channel stored in the model and returns at once if none is
     * stored. It has no handler, so success produces no notice to any caller.
     */
    public void mineSpeakJoinRoom() {
        if (getChannelBean() == null) {
            return;
        }
        KLog.e("HeartIM", "开始加入房间");
        EMClientHelper.getInstance().getChatroomManager().joinChatRoom(getChannelBean().getChatRoomId(), new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onError(int code, String msg) {
                KLog.e("HeartIM", "加入房间失败Code：" + code + "-msg：" + msg);
                ToastUtil.showToast(mActivity, "加入房间失败，请重新加入");
                // Code 201 also posts an IMReLoginEvent, as it does in speakJoinRoom.
                if (code == 201) {
                    EventBus.getDefault().post(new IMReLoginEvent(IMReLoginEvent.LoginType.ENTER_NULL));
                }
            }

            @Override
            public void onSuccess(EMChatRoom emChatRoom) {
                KLog.e("HeartIM", "加入房间成功");
                // The channel is read again because it may have been cleared while the join was in
                // flight. Without this check the init call could throw.
                if (getChannelBean() == null) return;
                SpeakMsgHelper.getInstance().init(getChannelBean().getChatRoomId());
            }
        });
    }

    /**
     * Location, job and hobby go into a nested TagBean and the name goes on the outer bean. The
     * server reply reaches the handler.
     */
    public void requestCreateRoom(String name, String location, String job, String hobby, RequestHandler requestHandler) {
        CreateChannelRequestBean channelRequestBean = new CreateChannelRequestBean();
        CreateChannelRequestBean.TagBean tagBean = new CreateChannelRequestBean.TagBean();
        tagBean.setLocation(location);
        tagBean.setJob(job);
        tagBean.setHobby(hobby);
        channelRequestBean.setName(name);
        channelRequestBean.setTag(tagBean);
        model.requestCreateChannel(channelRequestBean, requestHandler);
    }

    /**
     * Wraps the channel id in an IDRequestBean and asks the model to enter that channel.
     */
    public void requestEnter(String id, RequestHandler requestHandler) {
        IDRequestBean requestBean = new IDRequestBean(id);
        model.requestEnterChannel(requestBean, requestHandler);
    }

    /**
     * Reads the stored channel's id, so a channel must be set first. The same holds for requestWX.
     */
    public void requestInviteApp(String id, RequestHandler requestHandler) {
        RoomUserIdRequestBean requestBean = new RoomUserIdRequestBean();
        requestBean.setRoomId(getChannelBean().getId());
        requestBean.setUserId(id);
        model.requestInviteApp(requestBean, requestHandler);
    }

    /**
     * Null and empty keys both become "". The page size is 10, and the cursor is passed through as
     * given.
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
     * Returns silently when the user or the channel is missing. The invitation carries the current
     * user, the target id and the stored room, and is marked valid with type "room".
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
                if (code == 500) {
                    EventBus.getDefault().post(new IMReLoginEvent(IMReLoginEvent.LoginType.ENTER_NULL));
                }
                // Code 602 triggers a rejoin of the stored channel's room, but only if a channel
                // is still stored when the error arrives.
                if (code == 602) {
                    if (model.getChannelBean() != null) {
                        mineSpeakJoinRoom();
                    }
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
     * A null or empty id returns without calling the handler. Otherwise the result is delivered on
     * the activity's UI thread, and success is reported only after SpeakMsgHelper is set up for
     * the room.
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
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestHandler.onError("加入房间失败，请重新加入");
                    }
                });
                if (code == 201) {
                    EventBus.getDefault().post(new IMReLoginEvent(IMReLoginEvent.LoginType.ENTER_NULL));
                }
            }

            @Override
            public void onSuccess(EMChatRoom emChatRoom) {
                KLog.e("HeartIM", "加入房间成功");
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
     * Saves the channel in the shared model with the flag true. Later calls such as
     * mineSpeakJoinRoom and requestWX read the channel from that model.
     */
    public void updateChannelBean(ChannelBean channelBean) {
        model.setChannelBean(channelBean, true);
    }

}
