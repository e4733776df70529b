package io.heart.kit.utils;

import android.content.Context;

/**
 * Converts between dp and pixels with the context's display density.
 */
public class DensityUtil {

    /**
     * Pixels for a dp value, rounded to the nearest whole pixel.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
