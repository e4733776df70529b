// Stand-in for the hyphenate-chat IM SDK, which cannot run here: its only served build (3.9.2) needs
// native libraries that do not load on the JVM. Connection state of the logged-in account.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    /** @param error an EMError code, e.g. USER_LOGIN_ANOTHER_DEVICE when the server ended the session */
    void onDisconnected(int error);
}
