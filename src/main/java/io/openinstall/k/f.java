/*
 * Runtime permission helpers gated on API 23 (Android M), where runtime permissions begin.
 * Requesting goes through Activity.requestPermissions only on API 23 or later. Checking treats a
 * null permission name, or any device below API 23, as granted. Otherwise it asks
 * Context.checkPermission for the current process id and uid. The single-argument check is
 * shorthand for the READ_PHONE_STATE permission.
 */
package io.openinstall.k;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

/**
 * 获取权限相关工具类
 */

public class f {

    public static d a = d.a("PermissionUtil");

    @TargetApi(Build.VERSION_CODES.M)
    public static void a(Activity activity, String[] permissions, int requestCode) {
        // Below API 23 nothing is requested, so the activity gets no permission result for
        // requestCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions, requestCode);
        }
    }

    /**
     * 检测是否有电话权限
     *
     * @param context the context
     * @return true, 有, 否则没有
     */
    public static boolean a(Context context) {
        return a(context, "android.permission.READ_PHONE_STATE");
    }

    public static boolean a(Context context, String permission) {
        //先检测SDK版本号，6.0以下默认都有权限
        //允许传入一个为null的权限名，表示总是有权限
        if (permission == null)
            return true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int result = context.checkPermission(permission, Process.myPid(), Process.myUid());
            // Only PERMISSION_GRANTED counts as true; a denied result returns false.
            return result == PackageManager.PERMISSION_GRANTED;
        }

        return true;
    }

}
