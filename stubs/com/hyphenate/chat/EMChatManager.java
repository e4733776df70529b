// Stand-in for the hyphenate-chat IM SDK, which cannot run here: its only served build (3.9.2) needs
// native libraries that do not load on the JVM. Conversations and messages of the logged-in account,
// kept by EMServerStandIn; results and events arrive on the main looper.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConversationListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<EMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) messageListeners.add(listener);
    }

    public void addConversationListener(EMConversationListener listener) {
        if (listener != null && !conversationListeners.contains(listener)) conversationListeners.add(listener);
    }

    /**
     * The logged-in account's conversation, created when absent and createIfNotExists is set (else null). While
     * logged out a created conversation is an empty one that is not stored.
     */
    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        String user = client.getCurrentUser();
        if (user == null) return createIfNotExists ? new EMConversation(id, type) : null;
        return EMServerStandIn.get().conversation(user, id, type, createIfNotExists);
    }

    /** The logged-in account's conversations by id (empty while logged out). */
    public Map<String, EMConversation> getAllConversations() {
        String user = client.getCurrentUser();
        return user == null ? Collections.emptyMap() : EMServerStandIn.get().conversations(user);
    }

    /**
     * Stores the message in its conversation at once, then sends it and tells its status callback (read when the
     * result is posted, so it may be set after this call). Logged out: MESSAGE_SEND_NOT_LOGGED_IN, nothing stored.
     */
    public void sendMessage(EMMessage message) {
        String user = client.getCurrentUser();
        if (user == null) {
            client.post(() -> report(message, EMError.MESSAGE_SEND_NOT_LOGGED_IN));
            return;
        }
        message.from = user;
        message.direct = EMMessage.Direct.SEND;
        EMServerStandIn.get().conversation(user, message.conversationId(), message.conversationType(), true).append(message);
        client.post(() -> report(message, EMServerStandIn.get().route(message, false)));
    }

    private static void report(EMMessage message, int code) {
        EMCallBack callback = message.callback;
        if (callback == null) return;
        if (code == EMError.EM_NO_ERROR) callback.onSuccess();
        else callback.onError(code, EMServerStandIn.describe(code));
    }

    /** Sends the read receipt of one received message to its sender. */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        EMServerStandIn.get().readReceipt(requireUser(), to, messageId);
    }

    /** Tells the peer that the whole conversation has been read. */
    public void ackConversationRead(String conversationId) throws HyphenateException {
        EMServerStandIn.get().readReceipt(requireUser(), conversationId, null);
    }

    /**
     * Fetches up to pageSize messages older than startMsgId (the newest when it is empty) from the server's copy
     * of the conversation. The server and the local store are one here, so nothing new is added locally.
     */
    public void asyncFetchHistoryMessage(String conversationId, EMConversation.EMConversationType type, int pageSize,
                                         String startMsgId, EMValueCallBack<EMCursorResult<EMMessage>> callback) {
        String user = client.getCurrentUser();
        EMConversation conversation = user == null ? null : EMServerStandIn.get().conversation(user, conversationId, type, false);
        List<EMMessage> page = conversation == null ? new ArrayList<>() : conversation.page(startMsgId, pageSize);
        client.post(() -> {
            if (callback == null) return;
            if (user == null) callback.onError(EMError.USER_NOT_LOGIN, EMServerStandIn.describe(EMError.USER_NOT_LOGIN));
            else callback.onSuccess(new EMCursorResult<>(page, page.isEmpty() ? "" : page.get(0).getMsgId()));
        });
    }

    private String requireUser() throws HyphenateException {
        String user = client.getCurrentUser();
        if (user == null) throw new HyphenateException(EMError.USER_NOT_LOGIN, EMServerStandIn.describe(EMError.USER_NOT_LOGIN));
        return user;
    }

    void messagesReceived(List<EMMessage> messages) {
        client.post(() -> {
            for (EMMessageListener l : messageListeners) l.onMessageReceived(messages);
        });
    }

    void messagesRead(List<EMMessage> messages, String reader, String sender, boolean wholeConversation) {
        client.post(() -> {
            for (EMMessageListener l : messageListeners) l.onMessageRead(messages);
            if (wholeConversation) for (EMConversationListener l : conversationListeners) l.onConversationRead(reader, sender);
        });
    }
}
