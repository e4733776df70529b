package io.heart.kit.utils;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for the helpers that are not handed one.
 */
public class Utils {
    public static Context context;

    public static void init(Application application) {
        context = application.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
