/*
 * Mutable holder for one boolean flag, set by the constructor and changeable through its setter.
 */
package com.fenvenix.modulemain.event;

public class ChannelOutEvent {

    public boolean isOut;

    public ChannelOutEvent(boolean isOut) {
        this.isOut = isOut;
    }

    public boolean isOut() {
        return isOut;
    }

    public void setOut(boolean out) {
        isOut = out;
    }
}
