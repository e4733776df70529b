/*
 * Receives JPush callbacks and mostly logs them. Custom messages go to processCustomMessage, which
 * parses their extra field as JSON and, for the NEWANSWER push type, posts a local notification
 * through NotificationPushManager. That notification carries a PendingIntent that opens a view URI
 * with the group and question ids. Opening a notification hands its extras to SchemeManager for
 * routing. Tag, alias and mobile-number results are only passed on to the base receiver.
 */
package io.heart.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.socks.library.KLog;

import io.heart.kit.base.AppManager;
import io.heart.kit.origin.BaseApp;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {
    public static final String TAG = "PushReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        KLog.e(TAG, "[onMessage] " + customMessage.toString());
        // Custom messages do not show anything on their own; any visible notification comes only
        // from processCustomMessage.
        processCustomMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        KLog.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        KLog.e(TAG, "[onNotifyMessageOpened] " + message);
        try {
            // Any Throwable from routing is caught and logged, so opening a notification never
            // fails inside this callback.
            new SchemeManager().startIntent(context, message.notificationExtras);
        } catch (Throwable throwable) {
            Log.e(TAG, "[onNotifyMessageOpened] routing failed", throwable);
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        KLog.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        // The button's action extra is read from the intent's extras bundle; if it is missing, the
        // method logs and returns early.
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        // 开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        } else if (nActionExtra.equals("my_extra1")) {
            KLog.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            KLog.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            KLog.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            KLog.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // The base implementation runs first, and the state and source are then only logged.
        super.onNotificationSettingsCheck(context, isOn, source);
        KLog.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    @Override
    public void onRegister(Context context, String s) {
        KLog.e(TAG, "[onRegister] " + s);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        KLog.e(TAG, "[onConnected] " + b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        KLog.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * Returns before any parsing when the app is in the foreground and the current activity is the
     * answer screen, so no notification is posted there.
     */
    private void processCustomMessage(Context context, CustomMessage customMessage) {
        //前台且在回答界面
        if (BaseApp.getInstance().isFrant() &&
                AppManager.getAppManager().getCurrentActivityIsAnswer()) {
            return;
        }
        String title = customMessage.title;
        String message = customMessage.message;
        String extra = customMessage.extra;
        try {
            // The extra must be JSON object text; a JSONException is caught below and printed, so
            // no notification is sent.
            JSONObject jsonObject = new JSONObject(extra);

            KLog.e(TAG, "用户收到通知" + jsonObject.toString());

            // optString returns an empty string for a missing key, so a message without pushType
            // never matches and is silently ignored.
            if (TextUtils.equals(jsonObject.optString("pushType"), "NEWANSWER")) {

                // Missing groupId or questionId values become empty strings, not null, in the
                // intent extras.
                String groupId = jsonObject.optString("groupId");
                String questionId = jsonObject.optString("questionId");
                KLog.e(TAG, "用户收到通知:" + groupId + "====" + questionId);
                Intent questionDetail = new Intent(Intent.ACTION_VIEW, Uri.parse("freedomspeak://com.fenvenix.freedomspeak/qalist/"));
                questionDetail.putExtra("groupId", groupId);
                questionDetail.putExtra("id", questionId);
                // Request code 0 with FLAG_UPDATE_CURRENT makes every such PendingIntent match,
                // because extras are ignored in intent equality. For example, after answers to
                // questions 5 and then 7, the earlier notification also opens with id 7.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, questionDetail, PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationPushManager.getInstance().sendNotification(context, title, message, pendingIntent);
            }
        } catch (JSONException e) {
            // The failure is only printed; the message is dropped without a retry.
            e.printStackTrace();
        }
    }

}
