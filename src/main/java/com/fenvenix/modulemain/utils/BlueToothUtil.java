/*
 * Reports whether audio is currently routed to a wired headset or to a Bluetooth A2DP or SCO
 * device, using AudioManager.
 */
package com.fenvenix.modulemain.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * 耳机连接状态
 */
public class BlueToothUtil {

    /**
     * 有线耳机或蓝牙耳机（A2DP/SCO）已连接时返回 true
     */
    public static boolean getHeadsetConnectionStatus(Context context) {
        // The application context is used to get the system service, so no Activity reference is
        // kept.
        AudioManager am = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (am == null) {
            return false;
        }
        return am.isWiredHeadsetOn() || am.isBluetoothA2dpOn() || am.isBluetoothScoOn();
    }
}
