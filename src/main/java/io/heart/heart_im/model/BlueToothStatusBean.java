package io.heart.heart_im.model;

/**
 * Bluetooth headset state of userId, sent to toUserId.
 */
public class BlueToothStatusBean {
    public String userId, toUserId;
    public boolean connected;

    public String getToUserId() {
        return toUserId;
    }
}
