// Stand-in for the JPush SDK (not served by any registry here): a BroadcastReceiver that turns the
// push intents into the callbacks below. Messages and notifications are delivered only while push
// is active (JPushInterface.init, not stopped); nothing arrives over the network here.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) return;
        switch (action) {
            case "cn.jpush.android.intent.REGISTRATION":
                onRegister(context, intent.getStringExtra("cn.jpush.android.REGISTRATION_ID"));
                return;
            case "cn.jpush.android.intent.CONNECTION":
                onConnected(context, intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false));
                return;
            default:
                break;
        }
        if (!JPushInterface.isPushActive(context)) return;
        if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(action)) {
            CustomMessage m = new CustomMessage();
            m.title = intent.getStringExtra("cn.jpush.android.TITLE");
            m.message = intent.getStringExtra("cn.jpush.android.MESSAGE");
            m.extra = intent.getStringExtra("cn.jpush.android.EXTRA");
            onMessage(context, m);
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(action)
                || "cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action)) {
            NotificationMessage n = new NotificationMessage();
            n.notificationId = intent.getIntExtra("cn.jpush.android.NOTIFICATION_ID", 0);
            n.notificationExtras = intent.getStringExtra("cn.jpush.android.EXTRA");
            if (action.endsWith("RECEIVED")) onNotifyMessageArrived(context, n);
            else onNotifyMessageOpened(context, n);
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    /**
     * Only the message, notification-arrived and notification-opened callbacks are ever called by
     * this stub's onReceive; this one and the multi-action, settings-check, command and
     * tag/alias/mobile-number callbacks below never run, whereas the JPush SDK calls each of them
     * when its matching event occurs.
     */
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
