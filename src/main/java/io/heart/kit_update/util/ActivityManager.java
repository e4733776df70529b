package io.heart.kit_update.util;

import android.app.Activity;
import android.content.Context;

import io.heart.kit.origin.BaseApp;

/**
 * Gives the update library the application context and the activity in front, both taken from
 * BaseApp. Both are null before BaseApp.onCreate has run.
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();

    public static ActivityManager get() {
        return INSTANCE;
    }

    public Context getApplicationContext() {
        return BaseApp.getInstance();
    }

    /** The last resumed activity, or null when none is showing. */
    public Activity topActivity() {
        BaseApp app = BaseApp.getInstance();
        return app == null ? null : app.getCurrentActivity();
    }
}
