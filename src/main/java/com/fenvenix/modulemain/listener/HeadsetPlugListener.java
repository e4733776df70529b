/*
 * Receives headset connection changes, including whether the headset is Bluetooth, plus screen
 * on/off and network change notices.
 */
package com.fenvenix.modulemain.listener;

/**
 * 耳机插拔、亮灭屏、网络变化回调
 */
public interface HeadsetPlugListener {
    void onHeadsetPlug(boolean connected, boolean isBluetoothHeadset);

    void onScreenOn(boolean isScreenOn);

    void onNetWorkChange();
}
