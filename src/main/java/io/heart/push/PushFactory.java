/*
 * Static helpers around JPushInterface. initPush starts the SDK with debug logging, caps shown
 * notifications at one and creates the notification channel. stopPush and resumePush switch
 * delivery off and on. registerReceiver and unregisterReceiver attach a receiver to
 * LocalBroadcastManager for MESSAGE_RECEIVED_ACTION.
 */
package io.heart.push;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Build;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;

public class PushFactory {
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    public static String getRegistrationID(Application application) {
        return JPushInterface.getRegistrationID(application);
    }

    public static void initPush(Application application){

        JPushInterface.setDebugMode(true);

        JPushInterface.init(application);
        // keep only the latest notification
        JPushInterface.setLatestNotificationNumber(application,1);
        // The channel is created right after SDK init, so notifications posted later on O and
        // later have a channel to use.
        initNotificationChannel();

    }

    public static void initNotificationChannel() {
        // Notification channels exist only from Android O; older versions need none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationPushManager.getInstance().createChannel();
        }
    }

    public static void unregisterReceiver(Application application, BroadcastReceiver receiver) {
        // The same receiver instance passed to registerReceiver must be passed here to detach it.
        LocalBroadcastManager.getInstance(application).unregisterReceiver(receiver);
    }

    public static void stopPush(Application application) {
        JPushInterface.stopPush(application);
    }

    public static void resumePush(Application application) {
        JPushInterface.resumePush(application);
    }

    public static void registerReceiver(Application application, BroadcastReceiver receiver) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.setPriority(1000);
        intentFilter.addAction(MESSAGE_RECEIVED_ACTION);
        // Local broadcasts stay inside this process, so only intents sent through
        // LocalBroadcastManager with MESSAGE_RECEIVED_ACTION reach the receiver.
        LocalBroadcastManager.getInstance(application).registerReceiver(receiver, intentFilter);
    }
}
