package io.heart.kit.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short android Toasts.
 */
public class ToastUtil {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A toast at the given gravity; a duration of more than 2000 ms shows it the long time.
     */
    public static void showToastGravity(Context context, String msg, int gravity, int duration) {
        Toast toast = Toast.makeText(context, msg, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
