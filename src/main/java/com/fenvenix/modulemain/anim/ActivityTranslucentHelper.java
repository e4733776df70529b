/*
 * Switches an activity's window between translucent and opaque at runtime. On API 30 and above
 * both methods call Activity.setTranslucent; below that they reach hidden Activity methods by
 * reflection. Any failure is caught and logged as a warning, leaving the window as it was.
 */
package com.fenvenix.modulemain.anim;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * 运行时把页面窗口切换为半透明/不透明：API 30 起用 Activity.setTranslucent，之前用隐藏方法反射。
 */
public class ActivityTranslucentHelper {
    private static final String TAG = "ActivityTranslucent";

    /**
     * 转为半透明，使下层页面在揭示动画期间可见
     */
    public static void converActivityToTranslucent(Activity activity, ActivityOptions options) {
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                activity.setTranslucent(true);
                return;
            }
            Class<?> listenerClass = null;
            // Scans Activity's nested classes by name to find the listener parameter type; if
            // several match, the last one is kept.
            for (Class<?> c : Activity.class.getDeclaredClasses()) {
                if (c.getSimpleName().contains("TranslucentConversionListener")) {
                    listenerClass = c;
                }
            }
            Method method = Activity.class.getDeclaredMethod("convertToTranslucent", listenerClass, ActivityOptions.class);
            method.setAccessible(true);
            // No conversion listener is passed; the options go through as given.
            method.invoke(activity, null, options);
        } catch (Throwable t) {
            Log.w(TAG, "converActivityToTranslucent: " + t);
        }
    }

    /**
     * 恢复为不透明
     */
    public static void convertActivityFromTranslucent(Activity activity) {
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                activity.setTranslucent(false);
                return;
            }
            Method method = Activity.class.getDeclaredMethod("convertFromTranslucent");
            method.setAccessible(true);
            method.invoke(activity);
        } catch (Throwable t) {
            Log.w(TAG, "convertActivityFromTranslucent: " + t);
        }
    }
}
