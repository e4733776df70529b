// Stand-in for the hyphenate-chat IM SDK, which cannot run here: its only served build (3.9.2) needs
// native libraries that do not load on the JVM. This class is the stand-in's SERVER SIDE, in memory: accounts
// with passwords, each account's conversations (which also serve as that account's local message store),
// chat rooms with their members, and the routing of messages and read receipts between accounts.
// The app's EMClient is one client logged in as at most one account; every other account is "remote" and is
// driven through the public methods below, by tests or by a stub of the app's HTTP server, e.g.:
//   EMServerStandIn s = EMServerStandIn.get();
//   s.createAccount("bob", "pw");
//   EMMessage m = EMMessage.createTxtSendMessage("hi", "alice");
//   s.sendFromOtherAccount("bob", "alice", m);   // alice, logged in on EMClient, gets onMessageReceived
package com.hyphenate.chat;

import com.hyphenate.EMError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EMServerStandIn {
    private static final EMServerStandIn INSTANCE = new EMServerStandIn();

    private static final class Account {
        final String password;
        final Map<String, EMConversation> conversations = new LinkedHashMap<>();

        Account(String password) {
            this.password = password;
        }
    }

    private static final class Room {
        final String id, name, owner;
        final Set<String> members = new LinkedHashSet<>();

        Room(String id, String name, String owner) {
            this.id = id;
            this.name = name;
            this.owner = owner;
        }
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Room> rooms = new HashMap<>();

    private EMServerStandIn() {
    }

    public static EMServerStandIn get() {
        return INSTANCE;
    }

    // ---------------------------------------------------------------- server-side API

    /** Registers an account; false when the name is taken. */
    public synchronized boolean createAccount(String username, String password) {
        if (accounts.containsKey(username)) return false;
        accounts.put(username, new Account(password));
        return true;
    }

    public synchronized boolean hasAccount(String username) {
        return accounts.containsKey(username);
    }

    /**
     * Sends a message as another account: to an account for ChatType.Chat, to a room id for ChatType.ChatRoom
     * (the sender must be a member). The message is routed like one the client sends, and reaches the client's
     * listeners when the client's account receives it while connected (else on its next login).
     *
     * @return EMError.EM_NO_ERROR, or the EMError code the send failed with
     */
    public int sendFromOtherAccount(String from, String to, EMMessage message) {
        message.from = from;
        message.to = to;
        message.direct = EMMessage.Direct.SEND;
        return route(message, true);
    }

    /** Every stored message of an account's conversation (a peer or a room id), oldest first. */
    public synchronized List<EMMessage> getMessages(String account, String conversationId) {
        Account a = accounts.get(account);
        EMConversation c = a == null ? null : a.conversations.get(conversationId);
        return c == null ? new ArrayList<>() : c.all();
    }

    /**
     * The account {@code reader} reads its whole conversation with {@code peer}: the messages peer sent it
     * become acked (and read on reader's side); a connected client logged in as peer gets onMessageRead and
     * onConversationRead.
     */
    public void ackRead(String reader, String peer) {
        readReceipt(reader, peer, null);
    }

    /** Creates a room owned by (and joined by) owner; false when the id is taken. */
    public synchronized boolean createChatRoom(String roomId, String name, String owner) {
        if (rooms.containsKey(roomId)) return false;
        Room room = new Room(roomId, name, owner);
        if (owner != null) room.members.add(owner);
        rooms.put(roomId, room);
        return true;
    }

    /** @return EMError.EM_NO_ERROR, or CHATROOM_INVALID_ID / USER_NOT_FOUND */
    public synchronized int joinChatRoom(String account, String roomId) {
        Room room = rooms.get(roomId);
        if (room == null) return EMError.CHATROOM_INVALID_ID;
        if (!accounts.containsKey(account)) return EMError.USER_NOT_FOUND;
        if (room.members.add(account)) {
            if (otherOnlineMember(room, account) != null) EMClient.getInstance().chatroomManager().notifyListeners(l -> l.onMemberJoined(roomId, account));
        }
        return EMError.EM_NO_ERROR;
    }

    /** The account leaves the room and its copy of the room's conversation is deleted. */
    public synchronized void leaveChatRoom(String account, String roomId) {
        Room room = rooms.get(roomId);
        if (room == null || !room.members.remove(account)) return;
        dropRoomConversation(account, roomId);
        if (otherOnlineMember(room, account) != null) {
            EMClient.getInstance().chatroomManager().notifyListeners(l -> l.onMemberExited(roomId, room.name, account));
        }
    }

    /** The server removes an account from a room; a connected client of that account gets onRemovedFromChatRoom. */
    public synchronized void removeFromChatRoom(String roomId, String account) {
        Room room = rooms.get(roomId);
        if (room == null || !room.members.remove(account)) return;
        dropRoomConversation(account, roomId);
        EMChatRoomManager manager = EMClient.getInstance().chatroomManager();
        if (EMClient.getInstance().isOnline(account)) {
            manager.notifyListeners(l -> l.onRemovedFromChatRoom(0, roomId, room.name, account));
        } else if (otherOnlineMember(room, account) != null) {
            manager.notifyListeners(l -> l.onMemberExited(roomId, room.name, account));
        }
    }

    /** Deletes the room; a connected client among its members gets onChatRoomDestroyed. */
    public synchronized void destroyChatRoom(String roomId) {
        Room room = rooms.remove(roomId);
        if (room == null) return;
        boolean notify = otherOnlineMember(room, null) != null;
        for (String member : room.members) dropRoomConversation(member, roomId);
        if (notify) EMClient.getInstance().chatroomManager().notifyListeners(l -> l.onChatRoomDestroyed(roomId, room.name));
    }

    /** A snapshot of the room, or null when it does not exist. */
    public synchronized EMChatRoom getChatRoom(String roomId) {
        Room room = rooms.get(roomId);
        return room == null ? null : new EMChatRoom(room.id, room.name, room.owner, new ArrayList<>(room.members));
    }

    /**
     * The server drops the client's connection with an EMError code; USER_LOGIN_ANOTHER_DEVICE, USER_REMOVED,
     * USER_FORBIDDEN, USER_KICKED_BY_CHANGE_PASSWORD and USER_KICKED_BY_OTHER_DEVICE also end its session.
     * Connection listeners get onDisconnected(errorCode).
     */
    public void dropConnection(int errorCode) {
        EMClient.getInstance().connectionLost(errorCode);
    }

    /** Reconnects a client that is still logged in: onConnected, then the messages that arrived meanwhile. */
    public void restoreConnection() {
        EMClient.getInstance().connectionRestored();
    }

    /** Forgets every account, room and message, and the client's session (no events). */
    public void reset() {
        EMClient.getInstance().clearSession();
        synchronized (this) {
            accounts.clear();
            rooms.clear();
        }
    }

    // ---------------------------------------------------------------- used by the client classes

    static String describe(int code) {
        switch (code) {
            case EMError.USER_ALREADY_LOGIN: return "User is already logged in";
            case EMError.USER_NOT_LOGIN: return "User is not logged in";
            case EMError.USER_AUTHENTICATION_FAILED: return "Wrong password";
            case EMError.USER_NOT_FOUND: return "User not found";
            case EMError.FILE_NOT_FOUND: return "Attachment not found";
            case EMError.MESSAGE_SEND_NOT_LOGGED_IN: return "Message not sent: not logged in";
            case EMError.CHATROOM_NOT_JOINED: return "Not a member of the chat room";
            case EMError.CHATROOM_INVALID_ID: return "Chat room not found";
            default: return "Error " + code;
        }
    }

    synchronized int checkPassword(String username, String password) {
        Account a = accounts.get(username);
        if (a == null) return EMError.USER_NOT_FOUND;
        return a.password.equals(password) ? EMError.EM_NO_ERROR : EMError.USER_AUTHENTICATION_FAILED;
    }

    /** A fresh login loads only the newest message of each conversation into memory. */
    synchronized void loggedIn(String username) {
        Account a = accounts.get(username);
        if (a != null) for (EMConversation c : a.conversations.values()) c.unloadToLatest();
    }

    /** The account leaves every room it is in. */
    synchronized void loggedOut(String username) {
        for (Room room : rooms.values()) {
            if (room.members.remove(username)) dropRoomConversation(username, room.id);
        }
    }

    /** Hands the received messages the client has not seen yet to its listeners. */
    synchronized void deliverPending(String username) {
        Account a = accounts.get(username);
        if (a == null || !EMClient.getInstance().isOnline(username)) return;
        List<EMMessage> pending = new ArrayList<>();
        for (EMConversation c : a.conversations.values()) {
            for (EMMessage m : c.all()) {
                if (m.direct == EMMessage.Direct.RECEIVE && !m.delivered) {
                    m.delivered = true;
                    pending.add(m);
                }
            }
        }
        if (!pending.isEmpty()) EMClient.getInstance().chatManager().messagesReceived(pending);
    }

    synchronized EMConversation conversation(String account, String id, EMConversation.EMConversationType type, boolean create) {
        Account a = accounts.get(account);
        if (a == null) return create ? new EMConversation(id, type) : null;
        EMConversation c = a.conversations.get(id);
        if (c == null && create) a.conversations.put(id, c = new EMConversation(id, type));
        return c;
    }

    synchronized Map<String, EMConversation> conversations(String account) {
        Account a = accounts.get(account);
        return a == null ? new LinkedHashMap<>() : new LinkedHashMap<>(a.conversations);
    }

    /**
     * Delivers a message from its sender: checks the attachment, the receiver (account or room membership), then
     * stores a received copy for each receiver and hands it to the client when the client is that receiver.
     */
    synchronized int route(EMMessage message, boolean storeSenderCopy) {
        Account sender = accounts.get(message.from);
        if (sender == null) return EMError.USER_NOT_FOUND;
        if (storeSenderCopy) conversation(message.from, message.conversationId(), message.conversationType(), true).append(message);
        if (message.body instanceof EMFileMessageBody && !((EMFileMessageBody) message.body).upload()) return EMError.FILE_NOT_FOUND;
        List<String> receivers = new ArrayList<>();
        if (message.chatType == EMMessage.ChatType.ChatRoom) {
            Room room = rooms.get(message.to);
            if (room == null) return EMError.CHATROOM_INVALID_ID;
            if (!room.members.contains(message.from)) return EMError.CHATROOM_NOT_JOINED;
            for (String member : room.members) if (!member.equals(message.from)) receivers.add(member);
        } else {
            if (!accounts.containsKey(message.to)) return EMError.USER_NOT_FOUND;
            receivers.add(message.to);
        }
        EMClient client = EMClient.getInstance();
        for (String receiver : receivers) {
            EMMessage copy = message.receivedCopy();
            conversation(receiver, copy.conversationId(), copy.conversationType(), true).append(copy);
            if (client.isOnline(receiver)) {
                copy.delivered = true;
                List<EMMessage> batch = new ArrayList<>();
                batch.add(copy);
                client.chatManager().messagesReceived(batch);
            }
        }
        return EMError.EM_NO_ERROR;
    }

    /**
     * reader has read the message msgId (every message when null) that sender sent it: both copies are acked,
     * and a connected client logged in as sender is told.
     */
    synchronized void readReceipt(String reader, String sender, String msgId) {
        EMConversation readerSide = conversation(reader, sender, EMConversation.EMConversationType.Chat, false);
        if (readerSide != null) {
            for (EMMessage m : readerSide.all()) {
                if (m.direct == EMMessage.Direct.RECEIVE && (msgId == null || m.msgId.equals(msgId))) {
                    m.acked = true;
                    if (msgId == null) m.unread = false;
                }
            }
        }
        EMConversation senderSide = conversation(sender, reader, EMConversation.EMConversationType.Chat, false);
        if (senderSide == null) return;
        List<EMMessage> read = new ArrayList<>();
        for (EMMessage m : senderSide.all()) {
            if (m.direct == EMMessage.Direct.SEND && !m.acked && (msgId == null || m.msgId.equals(msgId))) {
                m.acked = true;
                read.add(m);
            }
        }
        if (EMClient.getInstance().isOnline(sender) && (!read.isEmpty() || msgId == null)) {
            EMClient.getInstance().chatManager().messagesRead(read, reader, sender, msgId == null);
        }
    }

    private void dropRoomConversation(String account, String roomId) {
        Account a = accounts.get(account);
        EMConversation c = a == null ? null : a.conversations.get(roomId);
        if (c != null && c.getType() == EMConversation.EMConversationType.ChatRoom) a.conversations.remove(roomId);
    }

    /** The client's account when it is connected and a member of the room other than {@code except}. */
    private static String otherOnlineMember(Room room, String except) {
        String user = EMClient.getInstance().getCurrentUser();
        return user != null && !user.equals(except) && room.members.contains(user) && EMClient.getInstance().isOnline(user) ? user : null;
    }
}
