/*
 * A process-wide singleton that wraps NotificationManagerCompat over the application context.
 * createChannel registers one high-importance channel on Android O and later. sendNotification
 * posts every notification under the same NOTIFY_ID and CHANNEL_ID, so each one replaces the
 * previous, and cancelNotification removes it. On O and later the channel must exist before
 * sendNotification; PushFactory.initNotificationChannel creates it during initPush.
 */
package io.heart.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import io.heart.kit.origin.BaseApp;

public class NotificationPushManager {
    public Context context;
    /**
     * volatile is needed for the double-checked locking in getInstance.
     */
    public static volatile NotificationPushManager instance;
    public final NotificationManagerCompat managerCompat;
    /**
     * One fixed id is shared by notify and cancel, so at most one notification from this class is
     * shown at a time.
     */
    public static final int NOTIFY_ID = 102;
    public final static String CHANNEL_ID = "101";

    public NotificationPushManager(){
        context = BaseApp.getInstance();
        managerCompat =  NotificationManagerCompat.from(context);
    }

    public static NotificationPushManager getInstance(){
        if(null == instance){
            synchronized (NotificationPushManager.class){
                if(null == instance){
                    instance = new NotificationPushManager();
                }
            }
        }
        return instance;
    }

    public void cancelNotification(){
        managerCompat.cancel(NOTIFY_ID);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createChannel(){
        // IMPORTANCE_HIGH lets the notification appear as heads-up. Once Android has created a
        // channel, the app can no longer raise its importance.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "\u76f4\u8bf4\u901a\u77e5", NotificationManager.IMPORTANCE_HIGH);
        channel.canBypassDnd();
        channel.canShowBadge();
        channel.enableLights(true);
        channel.shouldShowLights();
        // VISIBILITY_SECRET hides the notification on a secure lock screen.
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        channel.enableVibration(true);
        // The pattern alternates wait and vibrate in milliseconds: wait 100, vibrate 100, then
        // pause 200.
        channel.setVibrationPattern(new long[]{100L, 100L, 200L});
        channel.getAudioAttributes();
        channel.getGroup();
        channel.setBypassDnd(false);
        channel.setDescription("\u76f4\u8bf4\u901a\u77e5");
        channel.setLightColor(Color.GREEN);
        channel.setShowBadge(true);
        managerCompat.createNotificationChannel(channel);
    }

    /**
     * Shows a heads-up notification that opens the given intent when tapped.
     */
    public void sendNotification(Context context, String title, String content, PendingIntent intent){
        // On O and later the platform builder takes the channel id. Below O the compat builder is
        // used, and it ignores the channel id there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder builder = new Notification.Builder(context.getApplicationContext(), CHANNEL_ID);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setAutoCancel(true);
            builder.setWhen(System.currentTimeMillis());
            builder.setContentTitle(title);
            builder.setContentText(content);
            builder.setContentIntent(intent);
            // The same PendingIntent serves as tap action and full-screen intent. The
            // high-priority flag lets the notification show as heads-up.
            builder.setFullScreenIntent(intent, true);
            // Reusing NOTIFY_ID replaces any notification this class posted earlier.
            managerCompat.notify(NOTIFY_ID, builder.build());
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext(), CHANNEL_ID);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setAutoCancel(true);
            builder.setWhen(System.currentTimeMillis());
            builder.setContentTitle(title);
            builder.setContentText(content);
            builder.setContentIntent(intent);
            builder.setFullScreenIntent(intent, true);
            managerCompat.notify(NOTIFY_ID, builder.build());
        }
    }
}
