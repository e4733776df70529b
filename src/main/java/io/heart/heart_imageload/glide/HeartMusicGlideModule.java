/*
 * Configures Glide for the whole app. The annotation lets Glide's annotation processor register
 * this module, and applyOptions runs while Glide is first being built. On devices that match the
 * brand check in isHuawei and run API level below 23, it installs a connectivity monitor factory
 * whose monitors never react, so Glide does not follow network changes there.
 */
package io.heart.heart_imageload.glide;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class HeartMusicGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
        if (needDisableNetCheck()) {
            builder.setConnectivityMonitorFactory(new NoConnectivityMonitorFactory());
        }
    }

    /**
     * 是否为华为或荣耀手机
     */
    public static boolean isHuawei() {
        // The brand is lowercased first, so the check matches the brand text in any letter case.
        String brand = Build.BRAND.toLowerCase();
        return brand.contains("huawei") || brand.contains("honor");
    }

    /**
     * 系统版本是否低于 Android 6.0
     */
    public static boolean isBelowAndroid6() {
        // API level 23 is Android 6.0, so level 22 and below return true.
        return Build.VERSION.SDK_INT < 23;
    }

    /**
     * 判断是否需要禁用网络状态监听
     */
    public static boolean needDisableNetCheck() {
        return isHuawei() && isBelowAndroid6();
    }

}
