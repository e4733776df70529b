/*
 * Runs the resource downloads inside an IntentService that is held in the foreground. onCreate
 * builds a cached, low-visibility notification, creating its channel on Android O and later, and
 * calls startForeground before any intent is handled. Each intent then starts the audio and tab
 * downloads through the shared ResourcePresenter.
 */
package io.heart.speak_resource;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.socks.library.KLog;

public class ResourceService extends IntentService {

    public ResourcePresenter resourcePresenter = new ResourcePresenter();
    public Notification mNotification;

    public ResourceService() {
        super("ResourceService");
    }

    /**
     * The notification is built once and reused. On O and later the builder is tied to channel
     * "1", which is created with minimum importance, no lights, no badge and hidden on the lock
     * screen.
     */
    private Notification getNotification() {
        if (mNotification == null) {
            Notification.Builder builder = new Notification.Builder(this);
            builder
                    .setSmallIcon(R.mipmap.icon_login_logo)//需要有图标，否则不显示
                    .setOngoing(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = "1";
                String channelName = "channelname";
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_MIN);
                notificationChannel.enableLights(false);//如果使用中的设备支持通知灯，则说明此通知通道是否应显示灯
                notificationChannel.setShowBadge(false);//是否显示角标
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

                NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                manager.createNotificationChannel(notificationChannel);

                builder.setChannelId("1");
            }

            mNotification = builder.build();
        }

        return mNotification;
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        KLog.d("....");
        // Called in onCreate so the service is in the foreground before onHandleIntent runs; 123
        // is the notification id.
        startForeground(123, getNotification());
    }


    @Override
    public void onHandleIntent(Intent intent) {
        // Both calls only start asynchronous requests and return at once, so results arrive later
        // through the presenter's observers.
        resourcePresenter.downloadRecouce();
        resourcePresenter.downloadDynamicController();
    }


}
