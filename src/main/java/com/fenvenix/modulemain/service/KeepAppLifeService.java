/*
 * A started service that cannot be bound. On Android 8.0 and later, onCreate creates a
 * high-importance notification channel and then calls startForeground with a custom-layout
 * notification posted to that channel. On older versions it does not enter the foreground and only
 * logs its lifecycle callbacks.
 */
package com.fenvenix.modulemain.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import com.fenvenix.modulemain.R;
import com.socks.library.KLog;

public class KeepAppLifeService extends Service {
    public String TAG = "KeepAppLifeService";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can start this service but not bind to it.
        return null;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        KLog.e(TAG, "onUnbind");
        return super.onUnbind(intent);
    }

    /**
     * 先按照简单的步骤做，创建一个 notificationManager
     */
    public NotificationManager notificationManager;
    /**
     * Used both as the channel ID in onCreate and in getNotification, so both must keep the same
     * value or the notification targets a channel that was never created.
     */
    public String notificationId = "keepapplifeid";
    public String notificationName = "keepapplifename";

    /**
     * 7.1: 就不该创建Notification Channel，直接调用系统API进行推送。
     * 8.0：必须为其指定渠道。
     */
    private Notification getNotification() {
        // The builder is created without a channel and the channel ID is added only on 8.0 and
        // later, where posting without one is not allowed.
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(R.mipmap.icon_login_logo)
                .setContent(new RemoteViews(getPackageName(), R.layout.live_notification));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(notificationId);
        }
        return builder.build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        KLog.e(TAG, "onCreate");
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationChannel channel = new NotificationChannel(notificationId,
                    notificationName, NotificationManager.IMPORTANCE_HIGH);
            // The channel has to exist before startForeground posts a notification that refers to
            // it.
            notificationManager.createNotificationChannel(channel);
            // startForeground needs a nonzero notification ID; 1 is this service's fixed ID.
            startForeground(1, getNotification());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        KLog.e(TAG, "onStartCommand");
        // The start intent carries nothing this service reads, so the base result is returned.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KLog.e(TAG, "onDestroy");
    }
}
