/*
 * Wraps the IM SDK's send calls and receive-listener setup behind one shared instance. Room
 * messages go to chatroomId, which init sets and leaveRoom clears, while one-to-one messages take
 * their target from the bean. Most senders delegate to sendCustomMessage with a fixed attribute
 * name: the bean is serialised to JSON with GsonUtil, stored under that attribute on a custom
 * message and sent. Voice messages go through sendVoiceMessage in the same way. Both senders relay
 * the SDK's status callbacks to OnMsgCallBack, calling each success and error overload, and the
 * listener setters pass through to EMClientListener.
 */
package com.fenvenix.modulemain.manager;

import android.net.Uri;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.socks.library.KLog;

import io.heart.heart_im.EMClientHelper;
import io.heart.heart_im.custom.IMAnswerMsgReceiveListener;
import io.heart.heart_im.custom.IMAppMsgReceiveListener;
import io.heart.heart_im.custom.IMRoomMsgReceiveListener;
import io.heart.heart_im.custom.OnCustomMsgReceiveListener;
import io.heart.heart_im.custom.OnMsgCallBack;
import io.heart.heart_im.model.BlueToothStatusBean;
import io.heart.heart_im.model.ImFollowBean;
import io.heart.heart_im.model.ImMessageBean;
import io.heart.heart_im.model.ImMicroBean;
import io.heart.heart_im.model.ImOnlineBean;
import io.heart.heart_im.model.ImSingleChatBean;
import io.heart.heart_im.model.ImVolumeBean;
import io.heart.heart_im.presenter.EMClientListener;
import io.heart.kit.utils.GsonUtil;
import io.speak.mediator_bean.responsebean.ChatGiftBean;
import io.speak.mediator_bean.responsebean.ChatNormalBean;
import io.speak.mediator_bean.responsebean.ChatStartBean;
import io.speak.mediator_bean.responsebean.ChatTextBean;
import io.speak.mediator_bean.responsebean.CheckCodeBean;
import io.speak.mediator_bean.responsebean.IMBoxBean;
import io.speak.mediator_bean.responsebean.MatchUserBean;

import java.util.Map;

/**
 * IM消息发送管理类
 */
public class SpeakMsgHelper {

    /**
     * Empty or null when not in a room; the room senders then pass it to sendCustomMessage, which
     * returns without sending when the target is empty.
     */
    public String chatroomId;
    public static SpeakMsgHelper instance;

    /**
     * Lazily creates the shared instance, checking again inside a lock on the class so that only
     * one is built when callers race.
     */
    public static SpeakMsgHelper getInstance(){
        if (instance == null){
            synchronized (SpeakMsgHelper.class){
                if (instance == null){
                    instance = new SpeakMsgHelper();
                }
            }
        }
        return instance;
    }
    public String getCurrentRoomId() {
        return chatroomId;
    }

    /**
     * 初始化管理类
     * @param roomId 房间id
     */
    public void init(String roomId){
        // An empty roomId leaves the previous room id in place rather than clearing it.
        if (!TextUtils.isEmpty(roomId)){
            chatroomId = roomId;
        }
    }

    /**
     * 退出房间
     */
    public void leaveRoom(){
        if (!TextUtils.isEmpty(chatroomId)){
            KLog.e("HeartIM", "退出房间" + chatroomId);
            EMClientHelper.getInstance().getChatroomManager().leaveChatRoom(chatroomId);
            // Cleared only after asking the chat room manager to leave, so the room senders stop
            // targeting the old room.
            chatroomId = "";
        }
    }

    /**
     * 发送音量消息
     *
     * @param messageBean 消息
     */
    public void sendVolumeMessage(Uri filePath, int duration, ImVolumeBean messageBean, OnMsgCallBack callBack){
        // Sends a voice message to the bean's toUserId, with the bean stored as JSON under the
        // volume attribute.
        sendVoiceMessage(filePath, duration, messageBean.getToUserId(), "volume", messageBean, callBack);
    }

    /**
     * 发送语音消息
     * @param filePath 文件路径
     * @param duration 语音时间
     * @param toUserId 目标Id
     * @param attr 消息属性
     * @param value 实体类
     * @param callBack 回调
     */
    public void sendVoiceMessage(Uri filePath, int duration, String toUserId, String attr, Object value, OnMsgCallBack callBack){
        // Builds a voice message for toUserId from the file Uri and duration; value is stored as
        // JSON under attr alongside the audio.
        final EMMessage sendMessage = EMMessage.createVoiceSendMessage(filePath, duration, toUserId);
        //设置消息属性
        sendMessage.setAttribute(attr, GsonUtil.GsonString(value));
        //发送消息
        EMClient.getInstance().chatManager().sendMessage(sendMessage);
        //监听消息发送状态
        sendMessage.setMessageStatusCallback(new EMCallBack() {
            // Runs when the SDK reports that the send finished; if callBack is null, the status is
            // ignored.
            @Override
            public void onSuccess() {
                // Both success overloads fire, the second with the sent message, so an
                // OnMsgCallBack implementer can use either one.
                if (callBack != null){
                    callBack.onSuccess();
                    callBack.onSuccess(sendMessage);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (callBack != null){
                    // The second error overload also carries the message id, letting callers match
                    // the failure to the message they sent.
                    callBack.onError(i, s);
                    callBack.onError(sendMessage.getMsgId(), i, s);
                }
            }

            @Override
            public void onProgress(int i, String s) {
                // Progress is forwarded through one overload only.
                if (callBack != null){
                    callBack.onProgress(i, s);
                }
            }
        });
    }

    /**
     * 发送自定义消息
     *
     * @param value      实体类
     * @param attr       消息属性
     * @param toUserId   目标用户ID
     * @param chatType   消息类型（聊天室、群消息、单聊）
     * @param onMsgCallBack 回调
     */
    public void sendCustomMessage(String toUserId, String attr, Object value, EMMessage.ChatType chatType, OnMsgCallBack onMsgCallBack) {
        // A null value or an empty target returns without sending and without calling
        // onMsgCallBack.
        if (value == null || TextUtils.isEmpty(toUserId)) return;
        EMMessage sendMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        // chatType decides how toUserId is read: as a room id for ChatRoom and as a user id for
        // Chat.
        sendMessage.setChatType(chatType);
        sendMessage.setAttribute(attr, GsonUtil.GsonString(value));
        // The custom body is given an empty event string; the bean travels as the JSON attribute
        // set above.
        EMCustomMessageBody body = new EMCustomMessageBody("");
        sendMessage.addBody(body);
        //接收方id（聊天室消息为房间id）
        sendMessage.setTo(toUserId);
        //发送消息
        EMClient.getInstance().chatManager().sendMessage(sendMessage);
        sendMessage.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                // Same relay as in sendVoiceMessage: each success and error overload is invoked in
                // turn.
                if (onMsgCallBack != null) {
                    onMsgCallBack.onSuccess();
                    onMsgCallBack.onSuccess(sendMessage);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (onMsgCallBack != null) {
                    onMsgCallBack.onError(i, s);
                    onMsgCallBack.onError(sendMessage.getMsgId(), i, s);
                }
            }

            @Override
            public void onProgress(int i, String s) {
                if (onMsgCallBack != null) {
                    onMsgCallBack.onProgress(i, s);
                }
            }
        });
    }

    /**
     * 发送语音对讲开启、关闭
     *
     * @param value      实体类
     */
    public void sendAgoraMicroStatus(ImMicroBean value, OnMsgCallBack onMsgCallBack) {
        // Room broadcast; with no room joined, chatroomId is empty and nothing is sent.
        sendCustomMessage(chatroomId, "micro", value, EMMessage.ChatType.ChatRoom, onMsgCallBack);
    }

    /**
     * 发送实时音量
     *
     * @param value      实体类
     */
    public void sendVolume(ImMessageBean value, OnMsgCallBack onMsgCallBack) {
        // Room-wide volume notice under the sound attribute, separate from the voice-file path of
        // sendVolumeMessage.
        sendCustomMessage(chatroomId, "sound", value, EMMessage.ChatType.ChatRoom, onMsgCallBack);
    }

    /**
     * 发送打招呼信息
     *
     * @param value 实体类
     */
    public void sendGreetMessage(ImVolumeBean value, OnMsgCallBack onMsgCallBack) {
        // One-to-one message to the bean's toUserId; SpeakDialogManager reads this same onebyone
        // attribute from received messages to show its greeting view.
        sendCustomMessage(value.getToUserId(), "onebyone", value, EMMessage.ChatType.Chat, onMsgCallBack);
    }

    /**
     * 发送打招呼进入房间消息
     *
     * @param value 实体类
     */
    public void sendOneByOneEnter(ImSingleChatBean value, OnMsgCallBack onMsgCallBack) {
        // One-to-one counterpart of sendGreetMessage, under the onebyone_enter attribute.
        sendCustomMessage(value.getToUserId(), "onebyone_enter", value, EMMessage.ChatType.Chat, onMsgCallBack);
    }

    /**
     * 房间发送文本信息
     * @param value 实体类
     * @param callBack 回调
     */
    public void sendRoomTextMessage(ChatTextBean value, OnMsgCallBack callBack){
        // Like every room sender here, this targets the room set by init; calling it after
        // leaveRoom sends nothing.
        sendCustomMessage(chatroomId, "room_text", value, EMMessage.ChatType.ChatRoom, callBack);
    }

    /**
     * 房间发送礼物消息
     * @param value 实体类
     * @param callBack 回调
     */
    public void sendRoomGift(ChatGiftBean value, OnMsgCallBack callBack){
        sendCustomMessage(chatroomId, "room_gift", value, EMMessage.ChatType.ChatRoom, callBack);
    }

    /**
     * 房间发送关注消息
     * @param value 实体类
     * @param callBack 回调
     */
    public void sendRoomHeart(ChatStartBean value, OnMsgCallBack callBack){
        sendCustomMessage(chatroomId, "room_heart", value, EMMessage.ChatType.ChatRoom, callBack);
    }

    /**
     * 房间发送挂断消息
     * @param value 实体类
     * @param callBack 回调
     */
    public void sendRoomHangup(ChatNormalBean value, OnMsgCallBack callBack){
        sendCustomMessage(chatroomId, "room_hangup", value, EMMessage.ChatType.ChatRoom, callBack);
    }

    /**
     * 房间发送下麦消息
     * @param value 实体类
     * @param callBack 回调
     */
    public void sendRoomDownMic(ChatTextBean value, OnMsgCallBack callBack){
        // Uses the room_text attribute, the same as sendRoomTextMessage, so it arrives under the
        // same attribute as a text message.
        sendCustomMessage(chatroomId, "room_text", value, EMMessage.ChatType.ChatRoom, callBack);
    }

    /**
     * 房间发送开启盲盒消息
     * @param value 实体类
     * @param callBack 回调
     */
    public void sendRoomOpenBox(IMBoxBean value, OnMsgCallBack callBack){
        // The box and answer messages use numeric strings as attribute names, with a distinct one
        // for each sender.
        sendCustomMessage(chatroomId, "400100", value, EMMessage.ChatType.ChatRoom, callBack);
    }

    /**
     * 房间发送关闭盲盒消息
     * @param value 实体类
     * @param callBack 回调
     */
    public void sendRoomCloseBox(IMBoxBean value, OnMsgCallBack callBack){
        sendCustomMessage(chatroomId, "400101", value, EMMessage.ChatType.ChatRoom, callBack);
    }

    /**
     * 房间发送公屏互答消息
     * @param value 实体类
     * @param callBack 回调
     */
    public void sendRoomAnswerBox(IMBoxBean value, OnMsgCallBack callBack) {
        sendCustomMessage(chatroomId, "400103", value, EMMessage.ChatType.ChatRoom, callBack);
    }

    /**
     * 房间发送拒绝互答消息
     * @param value 实体类
     * @param callBack 回调
     */
    public void sendQuestionDeny(IMBoxBean value, OnMsgCallBack callBack){
        sendCustomMessage(chatroomId, "400104", value, EMMessage.ChatType.ChatRoom, callBack);
    }


    /**
     * 互答时间超时
     * @param value 实体类
     * @param callBack 回调
     */
    public void sendQuestionTimeOut(IMBoxBean value, OnMsgCallBack callBack){
        // Unlike the other answer messages, this one goes one-to-one to the bean's webUserId
        // rather than to the room.
        sendCustomMessage(value.getWebUserId(), "400105", value, EMMessage.ChatType.Chat, callBack);
    }

    /**
     * 房间发送互答结束消息
     * @param value 实体类
     * @param callBack 回调
     */
    public void sendQuestionAnswerOver(IMBoxBean value, OnMsgCallBack callBack) {
        sendCustomMessage(chatroomId, "400106", value, EMMessage.ChatType.ChatRoom, callBack);
    }

    /**
     * 发起好友邀请
     *
     * @param value 实体类
     */
    public void sendFriendInvite(CheckCodeBean value, OnMsgCallBack onMsgCallBack) {
        // Addressed to the bean's toUserId, like the follow, online and bluetooth senders below.
        sendCustomMessage(value.getToUserId(), "invite", value, EMMessage.ChatType.Chat, onMsgCallBack);
    }

    /**
     * 匹配
     *
     * @param value 实体类
     */
    public void sendMatchMessage(MatchUserBean value, OnMsgCallBack onMsgCallBack) {
        // The target is the user id of the bean's sendUser.
        sendCustomMessage(value.getSendUser().getUserId(), "match", value, EMMessage.ChatType.Chat, onMsgCallBack);
    }

    /**
     * 关注提醒
     *
     * @param value 实体类
     */
    public void sendFollowMessage(ImFollowBean value, OnMsgCallBack onMsgCallBack) {
        sendCustomMessage(value.getToUserId(), "follow", value, EMMessage.ChatType.Chat, onMsgCallBack);
    }

    /**
     * 设置上线下线（消息体为空）
     * @param value 实体类
     */
    public void sendOnlineMessage(ImOnlineBean value, OnMsgCallBack onMsgCallBack) {
        sendCustomMessage(value.getToUserId(), "online", value, EMMessage.ChatType.Chat, onMsgCallBack);
    }

    /**
     * 发送蓝牙状态（消息体为空）
     *
     * @param value 实体类
     */
    public void sendBlueToothStatus(BlueToothStatusBean value, OnMsgCallBack onMsgCallBack) {
        sendCustomMessage(value.getToUserId(), "bluetooth", value, EMMessage.ChatType.Chat, onMsgCallBack);
    }

    /**
     * 设置房间消息接收监听
     * @param roomMsgReceiveListener 接收监听
     */
    public void setRoomMsgReceiveListener(IMRoomMsgReceiveListener roomMsgReceiveListener){
        EMClientListener.getInstance().setRoomMsgReceiveListener(roomMsgReceiveListener);
    }

    /**
     * 设置互答消息监听
     * @param answerMsgReceiveListener 互答消息监听
     */
    public void setAnswerMsgReceiveListener(IMAnswerMsgReceiveListener answerMsgReceiveListener){
        EMClientListener.getInstance().setAnswerMsgReceiveListener(answerMsgReceiveListener);
    }

    /**
     * 设置app消息监听
     * @param appMsgReceiveListener app消息监听
     */
    public void setAppMsgReceiveListener(IMAppMsgReceiveListener appMsgReceiveListener){
        EMClientListener.getInstance().setAppMsgReceiveListener(appMsgReceiveListener);
    }

    /**
     * 设置房间自定义消息监听
     * Splits room messages: a notice with a "command" attribute goes to onReceiveRoomMsg with its
     * "data" attribute, a voice message to onReceiveVolumeMsg, any other message to onReceiveAppMsg
     * with its attributes. Replaces the room listener; null stops forwarding.
     * @param listener 房间消息监听
     */
    public void setOnCustomMsgReceiveListener(OnCustomMsgReceiveListener listener){
        if (listener == null) {
            setRoomMsgReceiveListener(null);
            return;
        }
        setRoomMsgReceiveListener(message -> {
            // A command attribute is checked before the message type, so a voice message that
            // carries one is still routed to onReceiveRoomMsg.
            Map<String, Object> ext = message.ext();
            if (ext.containsKey("command")) {
                Object data = ext.get("data");
                // command must be an integer string, since Integer.parseInt throws
                // NumberFormatException otherwise; a missing data attribute is passed on as an
                // empty string.
                listener.onReceiveRoomMsg(Integer.parseInt(ext.get("command").toString()), data == null ? "" : data.toString());
            } else if (message.getType() == EMMessage.Type.VOICE) {
                // Voice messages are passed on whole; getVolumeMsg below can turn them into a
                // playable ImMessageBean.
                listener.onReceiveVolumeMsg(message);
            } else {
                listener.onReceiveAppMsg(ext);
            }
        });
    }

    /**
     * 语音消息转为播放实体
     * The audio path is the voice file's local path, or its remote URL when it has no local file.
     */
    public ImMessageBean getVolumeMsg(EMMessage message){
        // Returns a new bean on each call.
        ImMessageBean bean = new ImMessageBean();
        // Non-voice messages yield a bean with no audio path set.
        if (message.getBody() instanceof EMVoiceMessageBody) {
            EMVoiceMessageBody body = (EMVoiceMessageBody) message.getBody();
            bean.setAudioPath(TextUtils.isEmpty(body.getLocalUrl()) ? body.getRemoteUrl() : body.getLocalUrl());
        }
        return bean;
    }

}
