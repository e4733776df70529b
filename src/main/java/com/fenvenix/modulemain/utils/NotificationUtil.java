/*
 * Checks whether this app may post notifications and opens the system screen where the user can
 * change that.
 */
package com.fenvenix.modulemain.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * 通知权限检查与设置页跳转
 */
public class NotificationUtil {

    public static boolean checkNotifySetting(Activity activity) {
        // NotificationManagerCompat answers this on every API level, so no version check is needed
        // here.
        return NotificationManagerCompat.from(activity).areNotificationsEnabled();
    }

    /**
     * 打开本应用的通知设置页（8.0 以下打开应用详情页）
     */
    public static void openNotification(Activity activity) {
        Intent intent;
        // From Android 8.0 (API 26), the app's own notification settings screen is opened, using
        // the package-name extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            // Older versions have no per-app notification screen, so the app details page is
            // opened through a package URI.
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }
}
