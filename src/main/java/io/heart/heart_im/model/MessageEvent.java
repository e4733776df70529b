package io.heart.heart_im.model;

/**
 * EventBus event of the IM layer, e.g. type "chatmessage" with message "change" when conversations
 * changed.
 */
public class MessageEvent {
    public String type;
    public String message;

    public MessageEvent(String type, String message) {
        this.type = type;
        this.message = message;
    }

    public String getType() {
        return type;
    }
}
