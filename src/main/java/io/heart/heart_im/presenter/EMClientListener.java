/*
 * Acts as the one hub between the Hyphenate chat SDK and the app: the constructor registers
 * connection, multi-device, message, conversation, group, contact and chat-room callbacks, and the
 * inner classes turn those callbacks into app signals. Connection changes become ACCOUNT BusEvents
 * posted on the LiveDataBus channel "account_change". Received and read messages, conversation
 * reads and reconnects post a MessageEvent("chatmessage", "change") on the default EventBus.
 * Incoming messages are also saved as users through DbHelper and, beyond the batch call to the
 * chat listener, routed one by one to the room, answer or app listener slot. Registration happens
 * on the first getInstance() call, because the constructor reaches EMClientHelper's managers at
 * once.
 */
package io.heart.heart_im.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMContactListener;
import com.hyphenate.EMConversationListener;
import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMMultiDeviceListener;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMucSharedFile;
import com.socks.library.KLog;

import io.heart.heart_im.EMClientHelper;
import io.heart.heart_im.custom.IMAnswerMsgReceiveListener;
import io.heart.heart_im.custom.IMAppMsgReceiveListener;
import io.heart.heart_im.custom.IMChatMsgListener;
import io.heart.heart_im.custom.IMRoomMsgReceiveListener;
import io.heart.heart_im.db.DbHelper;
import io.heart.heart_im.db.entity.UserEntity;
import io.heart.heart_im.model.MessageEvent;
import io.heart.kit.base.livedatas.BusEvent;
import io.heart.kit.base.livedatas.LiveDataBus;
import io.heart.kit.origin.BaseApp;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EMClientListener {
    public static final String TAG = "HeartIM";

    /**
     * Volatile so that the double-checked locking in getInstance() hands other threads a fully
     * built object.
     */
    public static volatile EMClientListener instance;
    public Context mContext;
    public LiveDataBus liveDataBus;
    /**
     * Each of the four listener slots holds at most one listener, set by the setters at the end of
     * the class; every dispatch checks for null, so an unset slot just drops that event.
     */
    public IMChatMsgListener chatMsgListener;
    public IMAppMsgReceiveListener appMsgReceiveListener;
    public IMRoomMsgReceiveListener roomMsgReceiveListener;
    public IMAnswerMsgReceiveListener answerMsgReceiveListener;


    public static EMClientListener getInstance() {
        if (instance == null) {
            synchronized (EMClientListener.class) {
                // The second check inside the lock stops two threads that both saw null from
                // building the instance, and so registering the SDK listeners, twice.
                if (instance == null) {
                    instance = new EMClientListener();
                }
            }
        }
        return instance;
    }

    /**
     * Public, so each direct construction adds another full set of SDK listeners beside the
     * singleton's; the listener objects are created inline and not kept in fields.
     */
    public EMClientListener() {
        mContext = BaseApp.getInstance();
        liveDataBus = LiveDataBus.get();
        EMClientHelper.getInstance().getEMClient().addConnectionListener(new ChatConnectionListener());
        EMClientHelper.getInstance().getEMClient().addMultiDeviceListener(new ChatMultiDeviceListener());
        EMClientHelper.getInstance().getChatManager().addMessageListener(new ChatMessageListener());
        EMClientHelper.getInstance().getChatManager().addConversationListener(new ChatConversationListener());
        EMClientHelper.getInstance().getGroupManager().addGroupChangeListener(new ChatGroupListener());
        EMClientHelper.getInstance().getContactManager().setContactListener(new ChatContactListener());
        EMClientHelper.getInstance().getChatroomManager().addChatRoomChangeListener(new ChatRoomListener());
    }


    /**
     * 聊天室监听
     */
    public class ChatRoomListener implements EMChatRoomChangeListener {

        /**
         * The constructor is private, so only the enclosing class creates this listener. Destroy,
         * join, exit and removal events are only logged under TAG, and the remaining callbacks do
         * nothing.
         */
        private ChatRoomListener() {
        }

        @Override
        public void onChatRoomDestroyed(String roomId, String roomName) {
            KLog.e(TAG, "聊天室销毁" + roomId + roomName);

        }

        @Override
        public void onMemberJoined(String roomId, String participant) {
            KLog.e(TAG, "聊天室成员加入" + roomId + participant);
        }

        @Override
        public void onMemberExited(String roomId, String roomName, String participant) {
            KLog.e(TAG, "聊天室成员退出" + roomId + roomName + participant);
        }

        @Override
        public void onRemovedFromChatRoom(int reason, String roomId, String roomName, String participant) {
            KLog.e(TAG, "聊天室成员踢出" + roomId + roomName + participant);
        }

        @Override
        public void onMuteListAdded(String chatRoomId, List<String> mutes, long expireTime) {

        }

        @Override
        public void onMuteListRemoved(String chatRoomId, List<String> mutes) {

        }

        @Override
        public void onWhiteListAdded(String chatRoomId, List<String> whitelist) {

        }

        @Override
        public void onWhiteListRemoved(String chatRoomId, List<String> whitelist) {

        }

        @Override
        public void onAllMemberMuteStateChanged(String chatRoomId, boolean isAllMuted) {

        }

        @Override
        public void onAdminAdded(String chatRoomId, String admin) {

        }

        @Override
        public void onAdminRemoved(String chatRoomId, String admin) {

        }

        @Override
        public void onOwnerChanged(String chatRoomId, String newOwner, String oldOwner) {

        }

        @Override
        public void onAnnouncementChanged(String chatRoomId, String announcement) {

        }
    }

    /**
     * 环信多端登录监听
     */
    public class ChatMultiDeviceListener implements EMMultiDeviceListener {

        /**
         * Both callbacks are empty, so multi-device events cause no action.
         */
        private ChatMultiDeviceListener() {
        }

        @Override
        public void onContactEvent(int event, String target, String ext) {

        }

        @Override
        public void onGroupEvent(int event, String groupId, List<String> usernames) {

        }
    }

    public class ChatContactListener implements EMContactListener {
        /**
         * Every contact and friend-request callback is empty.
         */
        private ChatContactListener() {
        }

        @Override
        public void onContactAdded(String username) {

        }

        @Override
        public void onContactDeleted(String username) {

        }

        @Override
        public void onContactInvited(String username, String reason) {

        }

        @Override
        public void onFriendRequestAccepted(String username) {

        }

        @Override
        public void onFriendRequestDeclined(String username) {

        }
    }


    public class ChatGroupListener implements EMGroupChangeListener {
        /**
         * Registered for group changes, but every callback is empty, so group events cause no
         * action in the app.
         */
        private ChatGroupListener() {
        }

        @Override
        public void onInvitationReceived(String groupId, String groupName, String inviter, String reason) {

        }

        @Override
        public void onRequestToJoinReceived(String groupId, String groupName, String applicant, String reason) {

        }

        @Override
        public void onRequestToJoinAccepted(String groupId, String groupName, String accepter) {

        }

        @Override
        public void onRequestToJoinDeclined(String groupId, String groupName, String decliner, String reason) {

        }

        @Override
        public void onInvitationAccepted(String groupId, String invitee, String reason) {

        }

        @Override
        public void onInvitationDeclined(String groupId, String invitee, String reason) {

        }

        @Override
        public void onUserRemoved(String groupId, String groupName) {

        }

        @Override
        public void onGroupDestroyed(String groupId, String groupName) {

        }

        @Override
        public void onAutoAcceptInvitationFromGroup(String groupId, String inviter, String inviteMessage) {

        }

        @Override
        public void onMuteListAdded(String groupId, List<String> mutes, long muteExpire) {

        }

        @Override
        public void onMuteListRemoved(String groupId, List<String> mutes) {

        }

        @Override
        public void onWhiteListAdded(String groupId, List<String> whiteList) {

        }

        @Override
        public void onWhiteListRemoved(String groupId, List<String> whiteList) {

        }

        @Override
        public void onAllMemberMuteStateChanged(String groupId, boolean isMuted) {

        }

        @Override
        public void onAdminAdded(String groupId, String administrator) {

        }

        @Override
        public void onAdminRemoved(String groupId, String administrator) {

        }

        @Override
        public void onOwnerChanged(String groupId, String newOwner, String oldOwner) {

        }

        @Override
        public void onMemberJoined(String groupId, String member) {

        }

        @Override
        public void onMemberExited(String groupId, String member) {

        }

        @Override
        public void onAnnouncementChanged(String groupId, String announcement) {

        }

        @Override
        public void onSharedFileAdded(String groupId, EMMucSharedFile sharedFile) {

        }

        @Override
        public void onSharedFileDeleted(String groupId, String fileId) {

        }
    }

    /**
     * 连接监听
     */
    public class ChatConnectionListener implements EMConnectionListener {
        private ChatConnectionListener() {
        }

        @Override
        public void onConnected() {
            KLog.e(TAG, "环信连接onConnected");
            // Skips the broadcast when no user is logged in, so a connection made before login or
            // after logout posts no account event.
            if (!EMClientHelper.getInstance().isLoggedIn()) return;
            // Posts "account_connection" on the same "account_change" channel the disconnect
            // handler uses, so one observer sees both, then posts the shared chat change event on
            // EventBus.
            LiveDataBus.get().with("account_change")
                    .postValue(new BusEvent("account_connection", BusEvent.TYPE.ACCOUNT));
            EventBus.getDefault().post(new MessageEvent("chatmessage", "change"));
        }

        @Override
        public void onDisconnected(int error) {
            KLog.e(TAG, "环信断开连接onDisconnected =" + error);
            // Maps the SDK error code to an event name. For example,
            // EMError.USER_LOGIN_ANOTHER_DEVICE gives "conflict", and a code that matches none of
            // the five branches leaves userType null and falls through to "account_disconnect"
            // below.
            String userType = null;
            if (error == EMError.USER_REMOVED) {
                userType = "account_removed";
            } else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                userType = "conflict";
            } else if (error == EMError.USER_FORBIDDEN) {
                userType = "user_forbidden";
            } else if (error == 216) {
                userType = "kicked_by_change_password";
            } else if (error == 217) {
                userType = "kicked_by_another_device";
            }
            // TextUtils.isEmpty catches the null left by an unmatched code; both branches post to
            // "account_change", so observers need only one channel.
            if (!TextUtils.isEmpty(userType)) {
                LiveDataBus.get().with("account_change")
                        .postValue(new BusEvent(userType, BusEvent.TYPE.ACCOUNT));
            } else {
                LiveDataBus.get().with("account_change")
                        .postValue(new BusEvent("account_disconnect", BusEvent.TYPE.ACCOUNT));
            }

        }
    }

    /**
     * 会话已读
     */
    public class ChatConversationListener implements EMConversationListener {
        private ChatConversationListener() {
        }

        @Override
        public void onCoversationUpdate() {
        }

        @Override
        public void onConversationRead(String from, String to) {
            KLog.e(TAG, "会话已读");
            // This is the same chatmessage/change event posted on reconnects, read receipts and
            // new messages, so one EventBus subscriber covers every case.
            EventBus.getDefault().post(new MessageEvent("chatmessage", "change"));
        }
    }

    /**
     * 收到消息
     */
    public class ChatMessageListener implements EMMessageListener {

        private ChatMessageListener() {
        }

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // The chat listener gets the whole batch first, and one change event is posted per
            // batch rather than per message, before the per-message routing loop runs.
            if (chatMsgListener != null) {
                chatMsgListener.onMessageReceived(messages);
            }
            EventBus.getDefault().post(new MessageEvent("chatmessage", "change"));

            //收到消息
            for (EMMessage message : messages) {
                KLog.e(TAG, "收到IM消息" + message.toString());
                // userName and avatar come from the message's ext attributes, with empty strings
                // as defaults, and the sender is saved through DbHelper for every message, room
                // messages included, before any routing.
                String userName = message.getStringAttribute("userName", "");
                String avatar = message.getStringAttribute("avatar", "");
                DbHelper.getInstance().saveUser(new UserEntity(message.getFrom(), userName, avatar));

                //震动提醒
                EMClientHelper.getInstance().getNotifier().vibrateAndPlayTone(message);
                // Room messages of every type go to the room listener only.
                if (message.getChatType() == EMMessage.ChatType.ChatRoom) {
                    if (roomMsgReceiveListener != null) {
                        roomMsgReceiveListener.onReceiveRoomMsg(message);
                    }
                    // Without this continue, a room custom message would also reach the answer or
                    // app listener below.
                    continue;
                }
                //收到消息，执行操作
                if (message.getType() == EMMessage.Type.CUSTOM) {
                    // Answer box messages are keyed by their numeric type, e.g. "400105"; other
                    // custom messages go to the app listener.
                    String answerType = getAnswerType(message);
                    // A custom message with any all-digit ext key goes only to the answer
                    // listener, even when that listener is unset; it never falls back to the app
                    // listener.
                    if (answerType != null) {
                        if (answerMsgReceiveListener != null) {
                            answerMsgReceiveListener.onReceiveAnswerMsg(answerType, message);
                        }
                    } else if (appMsgReceiveListener != null) {
                        appMsgReceiveListener.onReceiveAppCustomMsg(message);
                    }
                } else if (message.getType() == EMMessage.Type.TXT) {
                    // command
                    if (message != null && message.ext() != null && message.ext().containsKey("command")) {
                        // The value is read through toString(), so an Integer or a numeric String
                        // both work; a non-numeric value makes Integer.parseInt throw
                        // NumberFormatException out of the callback, and the rest of the batch is
                        // not processed.
                        int commond = Integer.parseInt(message.ext().get("command").toString());
                        if (appMsgReceiveListener != null) {
                            appMsgReceiveListener.onReceiveMatchMsg(commond, message);
                        }
                        continue;
                    }
                }
            }
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            // Recall, change, command-message and delivery callbacks are only forwarded to
            // chatMsgListener and post nothing else.
            if (chatMsgListener != null) {
                chatMsgListener.onMessageRecalled(messages);
            }
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            if (chatMsgListener != null) {
                chatMsgListener.onMessageChanged(message, change);
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            if (chatMsgListener != null) {
                chatMsgListener.onCmdMessageReceived(messages);
            }
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            // Read receipts are the only forwarded callback that also posts the change event, and
            // it is posted after the listener has run.
            if (chatMsgListener != null) {
                chatMsgListener.onMessageRead(messages);
            }
            EventBus.getDefault().post(new MessageEvent("chatmessage", "change"));
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
            if (chatMsgListener != null) {
                chatMsgListener.onMessageDelivered(messages);
            }
        }
    }

    public void init() {
    }

    /**
     * The first attribute key made only of digits, or null when there is none.
     */
    public static String getAnswerType(EMMessage message) {
        // String.matches tests the whole key, so "400105" qualifies but "4001a" and "a400105" do
        // not. With several all-digit keys, the one returned depends on the ext map's iteration
        // order, and a null ext() map would throw NullPointerException.
        for (String key : message.ext().keySet()) {
            if (key.matches("\\d+")) {
                return key;
            }
        }
        return null;
    }

    public IMChatMsgListener getChatMsgListener() {
        return chatMsgListener;
    }

    /**
     * Only one chat listener is held at a time: a new call replaces the old one, and passing null
     * stops batch forwarding, since each callback checks for null.
     */
    public void setChatMsgListener(IMChatMsgListener chatMsgListener) {
        this.chatMsgListener = chatMsgListener;
    }

    public void setAppMsgReceiveListener(IMAppMsgReceiveListener appMsgReceiveListener) {
        this.appMsgReceiveListener = appMsgReceiveListener;
    }

    /**
     * Like the other setters, this replaces any earlier room listener rather than adding to it.
     */
    public void setRoomMsgReceiveListener(IMRoomMsgReceiveListener roomMsgReceiveListener) {
        this.roomMsgReceiveListener = roomMsgReceiveListener;
    }

    public void setAnswerMsgReceiveListener(IMAnswerMsgReceiveListener answerMsgReceiveListener) {
        this.answerMsgReceiveListener = answerMsgReceiveListener;
    }
}
