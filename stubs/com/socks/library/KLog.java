// Stand-in for KLog (not served by any registry here): static logging straight to android.util.Log.
package com.socks.library;

import android.util.Log;

import java.util.Arrays;

/**
 * Several messages are joined with single spaces, a throwable is printed as its stack trace, an
 * object array is printed deeply, and a null tag becomes KLog.
 */
public final class KLog {
    private static final String DEFAULT_TAG = "KLog";

    private KLog() {
    }

    public static void v(Object msg) { log(Log.VERBOSE, DEFAULT_TAG, msg); }
    public static void d(Object msg) { log(Log.DEBUG, DEFAULT_TAG, msg); }
    public static void i(Object msg) { log(Log.INFO, DEFAULT_TAG, msg); }
    public static void w(Object msg) { log(Log.WARN, DEFAULT_TAG, msg); }
    public static void e(Object msg) { log(Log.ERROR, DEFAULT_TAG, msg); }

    public static void v(String tag, Object... msgs) { log(Log.VERBOSE, tag, join(msgs)); }
    public static void d(String tag, Object... msgs) { log(Log.DEBUG, tag, join(msgs)); }
    public static void i(String tag, Object... msgs) { log(Log.INFO, tag, join(msgs)); }
    public static void w(String tag, Object... msgs) { log(Log.WARN, tag, join(msgs)); }
    public static void e(String tag, Object... msgs) { log(Log.ERROR, tag, join(msgs)); }

    private static String join(Object[] msgs) {
        if (msgs == null) return "null";
        if (msgs.length == 1) return text(msgs[0]);
        StringBuilder sb = new StringBuilder();
        for (Object m : msgs) sb.append(sb.length() == 0 ? "" : " ").append(text(m));
        return sb.toString();
    }

    private static String text(Object msg) {
        if (msg instanceof Throwable) return Log.getStackTraceString((Throwable) msg);
        if (msg instanceof Object[]) return Arrays.deepToString((Object[]) msg);
        return String.valueOf(msg);
    }

    private static void log(int priority, String tag, Object msg) {
        Log.println(priority, tag == null ? DEFAULT_TAG : tag, msg instanceof String ? (String) msg : text(msg));
    }
}
