/*
 * Sends debug and error messages to the Android log under one tag, formatting each with
 * String.format, and only while ENABLE is true.
 */
package io.heart.kit_update.util;

import android.util.Log;

public final class L {
    public static final String TAG = "UpdatePluginLog";

    public static boolean ENABLE = true;

    public static void d(String str, Object... objs) {
        if (ENABLE) {
            Log.d(TAG, String.format(str, objs));
        }
    }

    public static void e(Throwable e, String str, Object... objs) {
        if (ENABLE) {
            Log.e(TAG, String.format(str, objs), e);
        }
    }
}
