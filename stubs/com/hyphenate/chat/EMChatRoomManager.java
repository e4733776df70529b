// Stand-in for the hyphenate-chat IM SDK, which cannot run here: its only served build (3.9.2) needs
// native libraries that do not load on the JVM. Chat rooms of the logged-in account, kept by EMServerStandIn; results and events arrive on the main looper.
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class EMChatRoomManager {
    private final EMClient client;
    private final List<EMChatRoomChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMChatRoomManager(EMClient client) {
        this.client = client;
    }

    /**
     * Joins a room the server knows (CHATROOM_INVALID_ID otherwise; USER_NOT_LOGIN while logged out). Joining a
     * room one is already in succeeds again.
     */
    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        String user = client.getCurrentUser();
        int code = user == null ? EMError.USER_NOT_LOGIN : EMServerStandIn.get().joinChatRoom(user, roomId);
        EMChatRoom room = code == EMError.EM_NO_ERROR ? EMServerStandIn.get().getChatRoom(roomId) : null;
        client.post(() -> {
            if (callback == null) return;
            if (room != null) callback.onSuccess(room);
            else callback.onError(code, EMServerStandIn.describe(code));
        });
    }

    /** Leaves the room; its conversation is deleted. */
    public void leaveChatRoom(String roomId) {
        String user = client.getCurrentUser();
        if (user != null) EMServerStandIn.get().leaveChatRoom(user, roomId);
    }

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    void notifyListeners(Consumer<EMChatRoomChangeListener> event) {
        client.post(() -> {
            for (EMChatRoomChangeListener l : listeners) event.accept(l);
        });
    }
}
