/*
 * Holds one channel id from the constructor, with a getter but no setter, though the field is
 * public.
 */
package com.fenvenix.modulemain.event;

public class SpeakSingleChatEnterEvent {

    public String channelId;

    public SpeakSingleChatEnterEvent(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }
}
