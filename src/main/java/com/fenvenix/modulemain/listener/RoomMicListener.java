/*
 * Callback with a single method, called after a microphone on/off report has been completed.
 */
package com.fenvenix.modulemain.listener;

/**
 * 开关麦上报完成回调
 */
public interface RoomMicListener {
    void onRoomReport();
}
