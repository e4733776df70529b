/*
 * Holds the helpers every loader shares: converting dp to pixels and deciding whether a context
 * can still start a Glide load.
 */
package io.heart.heart_imageload.glide;

import android.app.Activity;
import android.content.Context;

public class GlideBase {
    /**
     * dp转为px
     */
    public static int dip2Px(Context context, int dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds half up for non-negative input: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px;
        // negative input truncates toward zero.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * You cannot start a load for a destroyed activity
     */
    public static boolean isContextDestroy(Context context) {
        // Null counts as destroyed; a context that is not an Activity, such as the application
        // context, always counts as live.
        if (context == null) return true;
        try {
            if (context instanceof Activity) {
                if (((Activity) context).isDestroyed()) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
