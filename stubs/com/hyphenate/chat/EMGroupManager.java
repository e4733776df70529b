// Stand-in for the hyphenate-chat IM SDK, which cannot run here: its only served build (3.9.2) needs
// native libraries that do not load on the JVM. This stand-in has no groups.
package com.hyphenate.chat;

import com.hyphenate.EMGroupChangeListener;

public class EMGroupManager {
    EMGroupManager() {
    }

    /** No group exists here, so the listener is never called. */
    public void addGroupChangeListener(EMGroupChangeListener listener) {
    }
}
