// Stand-in for the hyphenate-chat IM SDK, which cannot run here: its only served build (3.9.2) needs
// native libraries that do not load on the JVM. Result callback of one asynchronous call (login, message send).
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
