/*
 * Reads an int from the private live_config preferences, opened on each call; defaultValue comes
 * back when the key is absent.
 */
package io.heart.heart_agora.share;

import android.content.Context;

/**
 * 声网相关的本地配置（SharedPreferences 文件 "live_config"）。
 */
public class LiveSharePre {
    public static final String CONFIG_FILE_NAME = "live_config";

    public static int getInt(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(CONFIG_FILE_NAME, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }
}
