// Stand-in for the hyphenate-chat IM SDK, which cannot run here: its only served build (3.9.2) needs
// native libraries that do not load on the JVM. One account's conversation with a peer or a room: all
// its stored messages (the "database"), oldest first, of which the newest part is loaded in memory.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType {Chat, ChatRoom}

    private final String id;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();
    /** Index of the oldest message loaded in memory. */
    private int loadedFrom;

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    public String conversationId() {
        return id;
    }

    public EMConversationType getType() {
        return type;
    }

    /** The messages loaded in memory, oldest first, as a new ArrayList. */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages.subList(loadedFrom, messages.size()));
    }

    /**
     * Loads up to pageSize stored messages older than startMsgId (the newest ones when startMsgId is empty or
     * unknown) into memory and returns them, oldest first.
     */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        List<EMMessage> page = page(startMsgId, pageSize);
        if (!page.isEmpty()) loadedFrom = Math.min(loadedFrom, messages.indexOf(page.get(0)));
        return page;
    }

    /** All stored messages, loaded or not. */
    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage m : messages) if (m.unread) count++;
        return count;
    }

    /** Local only: the peer gets read receipts through EMChatManager.ackMessageRead/ackConversationRead. */
    public synchronized void markAllMessagesAsRead() {
        for (EMMessage m : messages) m.unread = false;
    }

    synchronized List<EMMessage> page(String startMsgId, int pageSize) {
        int end = messages.size();
        if (startMsgId != null && !startMsgId.isEmpty()) {
            EMMessage start = find(startMsgId);
            if (start != null) end = messages.indexOf(start);
        }
        return new ArrayList<>(messages.subList(Math.max(0, end - Math.max(0, pageSize)), end));
    }

    synchronized void append(EMMessage message) {
        messages.add(message);
    }

    synchronized EMMessage find(String msgId) {
        for (EMMessage m : messages) if (m.msgId.equals(msgId)) return m;
        return null;
    }

    synchronized List<EMMessage> all() {
        return new ArrayList<>(messages);
    }

    /** As after a fresh login: only the newest message stays loaded in memory. */
    synchronized void unloadToLatest() {
        loadedFrom = Math.max(0, messages.size() - 1);
    }
}
