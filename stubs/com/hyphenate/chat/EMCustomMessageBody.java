// Stand-in for the hyphenate-chat IM SDK, which cannot run here: its only served build (3.9.2) needs
// native libraries that do not load on the JVM. A custom message; its payload usually travels in the message attributes.
package com.hyphenate.chat;

public class EMCustomMessageBody extends EMMessageBody {
    private final String event;

    public EMCustomMessageBody(String event) {
        this.event = event;
    }

    @Override
    public String toString() {
        return "custom:\"" + event + "\"";
    }
}
