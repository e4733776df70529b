// Stand-in for the hyphenate-chat IM SDK, which cannot run here: its only served build (3.9.2) needs
// native libraries that do not load on the JVM. Callback of an asynchronous call that yields a value.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int code, String errorMsg);

    /** Overridden by app code; this stand-in reports every failure through onError(int, String). */
    default void onError(String errorMsg) {
    }
}
