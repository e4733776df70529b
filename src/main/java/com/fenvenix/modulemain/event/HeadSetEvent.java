/*
 * Mutable holder of two independent flags, plug state and wireless kind. Each is public and also
 * reachable through accessors, and the constructor sets both at once.
 */
package com.fenvenix.modulemain.event;

public class HeadSetEvent {

    public boolean isPlug;
    public boolean isWireless; //是否是无线设备

    public HeadSetEvent(boolean isPlug, boolean isWireless) {
        this.isPlug = isPlug;
        this.isWireless = isWireless;
    }

    public boolean isPlug() {
        return isPlug;
    }

    public boolean isWireless() {
        return isWireless;
    }

    public void setPlug(boolean plug) {
        isPlug = plug;
    }

    public void setWireless(boolean wireless) {
        isWireless = wireless;
    }
}
