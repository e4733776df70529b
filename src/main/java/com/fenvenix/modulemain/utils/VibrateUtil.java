/*
 * Vibrates the device once for 300 ms through the application's Vibrator service, and does nothing
 * on devices without a vibrator.
 */
package com.fenvenix.modulemain.utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import io.heart.kit.origin.BaseApp;

/**
 * 消息提醒震动
 */
public class VibrateUtil {

    private static final long DURATION = 300;

    public static void starVibrate() {
        Vibrator vibrator = (Vibrator) BaseApp.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        // API 26 and up take a VibrationEffect, while older versions use the millisecond overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(DURATION, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(DURATION);
        }
    }
}
