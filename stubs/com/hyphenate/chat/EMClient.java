// Stand-in for the hyphenate-chat IM SDK, which cannot run here: its only served build (3.9.2) needs
// native libraries that do not load on the JVM. The app's single client session; accounts, rooms and
// messages live in the in-memory server side, EMServerStandIn. Results and events arrive on the main looper.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMultiDeviceListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMContactManager contactManager = new EMContactManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final Object handlerLock = new Object();
    private Handler mainHandler;
    private volatile String currentUser;
    private volatile boolean connected;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    /** Registers an account on the server side; blocks like the real call. */
    public void createAccount(String username, String password) throws HyphenateException {
        if (username == null || username.isEmpty()) throw new HyphenateException(EMError.INVALID_USER_NAME, "Invalid user name");
        if (password == null || password.isEmpty()) throw new HyphenateException(EMError.INVALID_PASSWORD, "Invalid password");
        if (!EMServerStandIn.get().createAccount(username, password)) {
            throw new HyphenateException(EMError.USER_ALREADY_EXIST, "User already exist");
        }
    }

    /**
     * Checks the password against the registered account (USER_NOT_FOUND / USER_AUTHENTICATION_FAILED, or
     * USER_ALREADY_LOGIN while a session is open). On success the session is connected, the callback and the
     * connection listeners are told, and messages that arrived while logged out are delivered.
     */
    public void login(String username, String password, EMCallBack callback) {
        int code;
        synchronized (this) {
            code = currentUser != null ? EMError.USER_ALREADY_LOGIN : EMServerStandIn.get().checkPassword(username, password);
            if (code == EMError.EM_NO_ERROR) {
                currentUser = username;
                connected = true;
                EMServerStandIn.get().loggedIn(username);
            }
        }
        final int result = code;
        post(() -> {
            if (result != EMError.EM_NO_ERROR) {
                if (callback != null) callback.onError(result, EMServerStandIn.describe(result));
                return;
            }
            if (callback != null) callback.onSuccess();
            for (EMConnectionListener l : connectionListeners) l.onConnected();
        });
        if (result == EMError.EM_NO_ERROR) EMServerStandIn.get().deliverPending(username);
    }

    /** Ends the session and leaves its chat rooms. Returns EMError.EM_NO_ERROR. */
    public int logout(boolean unbindToken) {
        endSession();
        return EMError.EM_NO_ERROR;
    }

    public boolean isConnected() {
        return connected;
    }

    /** True while an account is logged in, connected or not. */
    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) connectionListeners.add(listener);
    }

    /** One device per account here: a multi-device listener is never called. */
    public void addMultiDeviceListener(EMMultiDeviceListener listener) {
    }

    /** The given account is logged in here and connected, so it is sent events now. */
    boolean isOnline(String account) {
        return connected && account != null && account.equals(currentUser);
    }

    void endSession() {
        String user;
        synchronized (this) {
            user = currentUser;
            currentUser = null;
            connected = false;
        }
        if (user != null) EMServerStandIn.get().loggedOut(user);
    }

    /** The server dropped the connection; account-level codes also end the session. */
    void connectionLost(int error) {
        if (currentUser == null) return;
        connected = false;
        if (error == EMError.USER_LOGIN_ANOTHER_DEVICE || error == EMError.USER_REMOVED || error == EMError.USER_FORBIDDEN
                || error == EMError.USER_KICKED_BY_CHANGE_PASSWORD || error == EMError.USER_KICKED_BY_OTHER_DEVICE) {
            endSession();
        }
        post(() -> {
            for (EMConnectionListener l : connectionListeners) l.onDisconnected(error);
        });
    }

    void connectionRestored() {
        String user = currentUser;
        if (user == null || connected) return;
        connected = true;
        post(() -> {
            for (EMConnectionListener l : connectionListeners) l.onConnected();
        });
        EMServerStandIn.get().deliverPending(user);
    }

    /** Forgets the session without any event (server reset). */
    synchronized void clearSession() {
        currentUser = null;
        connected = false;
    }

    void post(Runnable runnable) {
        synchronized (handlerLock) {
            if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }
}
