/*
 * Reads the screen width and height in pixels from the context's resource display metrics;
 * ActivityAnimationHelper uses them to centre its reveal circles when no position is given.
 */
package com.fenvenix.modulemain.anim;

import android.content.Context;
import android.util.DisplayMetrics;

public class DeviceUtil {

    /**
     * 得到屏幕的高度
     */
    public static int getScreenH(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int getScreenW(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }
}
