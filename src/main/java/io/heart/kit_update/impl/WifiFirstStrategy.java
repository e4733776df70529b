package io.heart.kit_update.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.heart.kit_update.base.UpdateStrategy;
import io.heart.kit_update.model.Update;
import io.heart.kit_update.util.ActivityManager;

/**
 * On Wi-Fi the update is downloaded quietly and the user is asked only before installing. On
 * other networks the user is asked first, sees the download and the apk is installed right away.
 */
public class WifiFirstStrategy extends UpdateStrategy {

    @Override
    public boolean isShowUpdateDialog(Update update) {
        return !isConnectedWifi();
    }

    @Override
    public boolean isShowDownloadDialog() {
        return !isConnectedWifi();
    }

    @Override
    public boolean isAutoInstall() {
        return !isConnectedWifi();
    }

    public boolean isConnectedWifi() {
        Context context = ActivityManager.get().getApplicationContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
