package io.heart.widget.sharepre;

import android.content.Context;

/**
 * Small per-device settings of the speak screens, in the private file "speak_share_pre".
 */
public class SpeakSharePre {
    public static final String CONFIG_FILE_NAME = "speak_share_pre";
    public static final String KEY_SOUND_TIME = "key_sound_time";
    public static final String KEY_PROFILE_COMPLETE = "key_profile_complete_";

    /** When the last sound was sent, in epoch ms; 0 when none is cooling down. */
    public static long getSoundTime(Context context) {
        return context.getSharedPreferences(CONFIG_FILE_NAME, Context.MODE_PRIVATE).getLong(KEY_SOUND_TIME, 0L);
    }

    public static void putSoundTime(Context context, long time) {
        context.getSharedPreferences(CONFIG_FILE_NAME, Context.MODE_PRIVATE).edit().putLong(KEY_SOUND_TIME, time).apply();
    }

    /** Stored per user id. */
    public static void putProfileComplete(Context context, String userId, boolean complete) {
        context.getSharedPreferences(CONFIG_FILE_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_PROFILE_COMPLETE + userId, complete).apply();
    }
}
