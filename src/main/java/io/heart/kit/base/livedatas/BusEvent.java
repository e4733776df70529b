package io.heart.kit.base.livedatas;

/**
 * Message carried on a LiveDataBus channel: what happened and which kind of event it is.
 */
public class BusEvent {
    public enum TYPE {
        ACCOUNT
    }

    public String event;
    public TYPE type;

    public BusEvent(String event, TYPE type) {
        this.event = event;
        this.type = type;
    }
}
