// Stand-in for the hyphenate-chat IM SDK, which cannot run here: its only served build (3.9.2) needs
// native libraries that do not load on the JVM. Error codes reported by this stand-in; the values the app
// tests for (201 login error, 204 unknown user, 216/217 kicked, 500 send needs re-login, 602 not in the room) are kept.
package com.hyphenate;

public class EMError {
    public static final int EM_NO_ERROR = 0;
    public static final int INVALID_USER_NAME = 101;
    public static final int INVALID_PASSWORD = 102;
    public static final int USER_ALREADY_LOGIN = 200;
    public static final int USER_NOT_LOGIN = 201;
    public static final int USER_AUTHENTICATION_FAILED = 202;
    public static final int USER_ALREADY_EXIST = 203;
    public static final int USER_NOT_FOUND = 204;
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    public static final int USER_REMOVED = 207;
    public static final int USER_KICKED_BY_CHANGE_PASSWORD = 216;
    public static final int USER_KICKED_BY_OTHER_DEVICE = 217;
    public static final int SERVER_NOT_REACHABLE = 300;
    public static final int USER_FORBIDDEN = 305;
    public static final int FILE_NOT_FOUND = 401;
    /** A message sent while no account is logged in; the app logs in again on this code. */
    public static final int MESSAGE_SEND_NOT_LOGGED_IN = 500;
    /** A room message from an account that is not a member of the room; the app rejoins on this code. */
    public static final int CHATROOM_NOT_JOINED = 602;
    public static final int CHATROOM_INVALID_ID = 700;
}
