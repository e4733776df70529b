// Stand-in for the hyphenate-chat IM SDK, which cannot run here: its only served build (3.9.2) needs
// native libraries that do not load on the JVM. This stand-in keeps no contact lists.
package com.hyphenate.chat;

import com.hyphenate.EMContactListener;

public class EMContactManager {
    EMContactManager() {
    }

    /** No contact list exists here, so the listener is never called. */
    public void setContactListener(EMContactListener listener) {
    }
}
