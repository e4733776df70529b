// Stand-in for the hyphenate-chat IM SDK, which cannot run here: its only served build (3.9.2) needs
// native libraries that do not load on the JVM. A chat message; the sender and every receiver each hold
// their own copy (same id), kept in their conversations by EMServerStandIn.
package com.hyphenate.chat;

import android.net.Uri;

import com.hyphenate.EMCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class EMMessage {
    public enum Type {TXT, IMAGE, VIDEO, VOICE, FILE, CUSTOM}

    public enum Direct {SEND, RECEIVE}

    public enum ChatType {Chat, ChatRoom}

    private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis() * 1000);

    String msgId = Long.toString(SEQ.incrementAndGet());
    String from;
    String to;
    long msgTime = System.currentTimeMillis();
    final Type type;
    ChatType chatType = ChatType.Chat;
    Direct direct = Direct.SEND;
    EMMessageBody body;
    Map<String, Object> ext = new HashMap<>();
    /** For a sent message: the peer has read it. For a received one: this side has sent its read receipt. */
    volatile boolean acked;
    volatile boolean unread;
    /** A received copy that has reached the logged-in client's listeners. */
    boolean delivered;
    volatile EMCallBack callback;

    EMMessage(Type type) {
        this.type = type;
        this.from = EMClient.getInstance().getCurrentUser();
    }

    /** A message to send; the caller adds its body and receiver. */
    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type);
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return create(Type.TXT, new EMTextMessageBody(content), username);
    }

    /** @return null when filePath names no existing file */
    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String username) {
        return exists(filePath) ? create(Type.IMAGE, new EMImageMessageBody(filePath), username) : null;
    }

    public static EMMessage createImageSendMessage(Uri imageUri, boolean sendOriginalImage, String username) {
        return create(Type.IMAGE, new EMImageMessageBody(EMFileMessageBody.localOf(imageUri)), username);
    }

    /** @return null when filePath names no existing file */
    public static EMMessage createVoiceSendMessage(String filePath, int timeLength, String username) {
        return exists(filePath) ? create(Type.VOICE, new EMVoiceMessageBody(filePath, timeLength), username) : null;
    }

    public static EMMessage createVoiceSendMessage(Uri voiceUri, int timeLength, String username) {
        return create(Type.VOICE, new EMVoiceMessageBody(EMFileMessageBody.localOf(voiceUri), timeLength), username);
    }

    /** @return null when videoPath names no existing file */
    public static EMMessage createVideoSendMessage(String videoPath, String thumbPath, int timeLength, String username) {
        return exists(videoPath) ? create(Type.VIDEO, new EMVideoMessageBody(videoPath, thumbPath, timeLength), username) : null;
    }

    public static EMMessage createVideoSendMessage(Uri videoUri, String thumbPath, int timeLength, String username) {
        return create(Type.VIDEO, new EMVideoMessageBody(EMFileMessageBody.localOf(videoUri), thumbPath, timeLength), username);
    }

    private static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    private static EMMessage create(Type type, EMMessageBody body, String to) {
        EMMessage message = new EMMessage(type);
        message.body = body;
        message.to = to;
        return message;
    }

    /** The copy a receiver keeps: same id, time, body and attributes, unread until marked read. */
    EMMessage receivedCopy() {
        EMMessage copy = new EMMessage(type);
        copy.msgId = msgId;
        copy.from = from;
        copy.to = to;
        copy.msgTime = msgTime;
        copy.chatType = chatType;
        copy.direct = Direct.RECEIVE;
        copy.body = body;
        copy.ext = new HashMap<>(ext);
        copy.unread = true;
        return copy;
    }

    /** The peer for a one-to-one message, the room id for a room message. */
    public String conversationId() {
        return chatType == ChatType.ChatRoom || direct == Direct.SEND ? to : from;
    }

    EMConversation.EMConversationType conversationType() {
        return chatType == ChatType.ChatRoom ? EMConversation.EMConversationType.ChatRoom : EMConversation.EMConversationType.Chat;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public Type getType() {
        return type;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public Direct direct() {
        return direct;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getTo() {
        return to;
    }

    public String getFrom() {
        return from;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public boolean isAcked() {
        return acked;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setAttribute(String attribute, String value) {
        ext.put(attribute, value);
    }

    public void setAttribute(String attribute, boolean value) {
        ext.put(attribute, value);
    }

    /** The attributes; values are the String or Boolean objects they were set with. */
    public Map<String, Object> ext() {
        return ext;
    }

    public String getStringAttribute(String attribute, String defaultValue) {
        Object value = ext.get(attribute);
        return value instanceof String ? (String) value : defaultValue;
    }

    public boolean getBooleanAttribute(String attribute, boolean defaultValue) {
        Object value = ext.get(attribute);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /** Told the outcome of sending this message, on the main looper, after sendMessage has returned. */
    public void setMessageStatusCallback(EMCallBack callback) {
        this.callback = callback;
    }

    @Override
    public String toString() {
        return "EMMessage{id=" + msgId + ", type=" + type + ", chatType=" + chatType + ", " + direct + ", from=" + from
                + ", to=" + to + ", time=" + msgTime + ", body=" + body + ", ext=" + ext + "}";
    }
}
