// Stand-in for the hyphenate-chat IM SDK, which cannot run here: its only served build (3.9.2) needs
// native libraries that do not load on the JVM.
package com.hyphenate;

public interface EMConversationListener {
    void onCoversationUpdate();

    /** The peer {@code from} has read the whole conversation with {@code to}. */
    void onConversationRead(String from, String to);
}
