// Stand-in for EasyFloat (not served by any registry here): answers from the real "draw over other
// apps" state; requestPermission opens no settings screen and reports the current state.
package com.lzf.easyfloat.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lzf.easyfloat.interfaces.OnPermissionResult;

public class PermissionUtils {
    public static boolean checkPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static void requestPermission(Activity activity, OnPermissionResult result) {
        result.permissionResult(checkPermission(activity));
    }
}
