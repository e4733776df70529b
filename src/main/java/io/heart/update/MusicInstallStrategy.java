/*
 * Install strategy that hands the APK to the default installer only when the package name read
 * from the archive equals the running app's package name. If either name is missing or they
 * differ, installation is skipped.
 */
package io.heart.update;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.heart.kit.utils.SystemUtil;
import io.heart.kit_update.impl.DefaultInstallStrategy;
import io.heart.kit_update.model.Update;

public class MusicInstallStrategy extends DefaultInstallStrategy {

    @Override
    public void install(Context context, @NonNull String filePath, Update update) {
        //判断当前app的包名和下载的apk的包名是否一致
        String packageName = SystemUtil.getPackageName(context);
        String apkPackageName = getApkPackageName(context, filePath);

        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(apkPackageName)
                || !TextUtils.equals(packageName, apkPackageName)) {
            // Returns without installing, and this method gives no message or callback for the
            // skip.
            return;
        }

        super.install(context, filePath, update);
    }


    public static @Nullable
    String getApkPackageName(Context context, @NonNull String filePath) {
        PackageManager pm = context.getPackageManager();
        // Returns null when the file cannot be parsed as an APK, and then this method returns null
        // too.
        PackageInfo packageInfo = pm.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
        if (packageInfo != null) {
            ApplicationInfo appInfo = packageInfo.applicationInfo;
            // Sets both source paths to the downloaded file; only packageName is read afterwards.
            appInfo.sourceDir = filePath;
            appInfo.publicSourceDir = filePath;
            return appInfo.packageName;
        }
        return null;

    }
}
