/*
 * A lazily created singleton around the system AudioManager that switches between speakerphone and
 * earpiece in communication mode, or restores normal mode. getInstance uses double-checked locking
 * on a volatile field, so only the first caller's context is used. audioManager is static and the
 * constructor is public, so any direct construction replaces the manager that the singleton
 * shares.
 */
package com.fenvenix.modulemain.utils;

import android.content.Context;
import android.media.AudioManager;

public class AudioManagerUtil {

    public static volatile AudioManagerUtil instance;
    public static AudioManager audioManager;

    public static AudioManagerUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioManagerUtil.class) {
                if (instance == null) {
                    instance = new AudioManagerUtil(context);
                }
            }
        }
        return instance;
    }

    public AudioManagerUtil(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Turns the speaker on only if it is off, then enters communication mode; exceptions are
     * printed, not rethrown.
     */
    public void openSpeakerOn() {
        try {
            if (!audioManager.isSpeakerphoneOn()) {
                audioManager.setSpeakerphoneOn(true);
            }
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes audio back to the earpiece but stays in communication mode, unlike clearMode, which
     * returns to MODE_NORMAL.
     */
    public void closeSpeakerOn() {
        try {
            if (audioManager != null) {
                if (audioManager.isSpeakerphoneOn()) {
                    audioManager.setSpeakerphoneOn(false);
                }
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Full reset used to end communication-style routing; like the other methods, it swallows
     * exceptions.
     */
    public void clearMode() {
        try {
            if (audioManager != null) {
                //判断是否开启了扬声器
                if (audioManager.isSpeakerphoneOn()) {
                    //关闭扬声器
                    audioManager.setSpeakerphoneOn(false);
                }
                //把运行模式恢复为普通模式
                audioManager.setMode(AudioManager.MODE_NORMAL);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
