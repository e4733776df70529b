/*
 * Reads entries from the app's own manifest meta-data through PackageManager. The general lookup
 * returns null when the package lookup fails, the manifest has no meta-data, or the key is absent.
 * The key-specific overload reads com.openinstall.APP_KEY and turns any found value into a string,
 * falling back to an empty string when nothing is found.
 */
package io.openinstall.k;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 用于读取<meta-data></meta-data>
 */

public class e {

    public static Object a(Context context, String name) {
        Object value = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data, so the null check keeps
            // the lookup from throwing.
            Bundle bundle = applicationInfo.metaData;
            if (bundle != null) {
                value = bundle.get(name);
            }
        } catch (PackageManager.NameNotFoundException e) {
            //ignore
        }
        return value;
    }

    public static String a(Context context) {
        Object temp = a(context, "com.openinstall.APP_KEY");
        if (temp != null) {
            try {
                // String.valueOf also handles non-string entries, so a numeric meta-data value
                // comes back as its decimal text.
                return String.valueOf(temp);
            } catch (Exception ignored) {
                //ignored
            }
        }
        return "";
    }
}
