/*
 * Keeps the ignored update version codes and the time of the last update notice through PreUtils,
 * using the application context that ActivityManager returns. When there is no such context, reads
 * return an empty set or 0 and writes are dropped.
 */
package io.heart.kit_update.util;

import android.content.Context;

import io.heart.kit.utils.PreUtils;

import java.util.HashSet;
import java.util.Set;

public class UpdatePreference {

    public static final String NOTIFITE_TIME = "notifite_time";

    public static Context getContext() {
        if (ActivityManager.get() != null && ActivityManager.get().getApplicationContext() != null) {
            return ActivityManager.get().getApplicationContext();
        }
        return null;

    }

    /**
     * Version codes are stored as decimal strings, so 105 becomes "105"; a code already in the set
     * causes no write.
     */
    public static void saveIgnoreVersion(long versionCode) {
        Set<String> version = getIgnoreVersions();
        if (!version.contains(String.valueOf(versionCode))) {
            version.add(String.valueOf(versionCode));
            if (getContext() != null) {
                PreUtils.putStringSet(getContext(), "ignoreVersions", version);
            }
        }
    }

    public static Set<String> getIgnoreVersions() {
        Context context = getContext();
        if (context != null) {
            return PreUtils.getStringSet(context, "ignoreVersions", new HashSet<String>());
        }
        return new HashSet<String>();
    }

    public static void setUpdateNotifiteTime() {
        if (getContext() != null) {
            PreUtils.putLong(getContext(), NOTIFITE_TIME, System.currentTimeMillis());
        }
    }

    /**
     * 0 means no notice time has been saved or no context was available.
     */
    public static long getUpdateNotifiteTime() {
        Context context = getContext();
        if (context != null) {
            return PreUtils.getLong(context, NOTIFITE_TIME, 0L);
        }
        return 0;
    }
}
