package io.heart.kit.utils;

import java.util.Locale;

/**
 * Durations given in seconds.
 */
public class TimeUtils {

    /**
     * Whole minutes in the seconds, rounded down.
     */
    public static int secToMinute(int seconds) {
        return seconds / 60;
    }

    /**
     * "mm:ss", or "HH:mm:ss" from one hour on.
     */
    public static String secToTime(int seconds) {
        int hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
