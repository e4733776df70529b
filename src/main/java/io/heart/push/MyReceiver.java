/*
 * Receives JPush broadcast intents, logs their extras and branches on the action. Registration,
 * custom message, notification received, notification opened and connection change each get their
 * own log line. Custom messages are also handed to processCustomMessage. printBundle turns a
 * Bundle into readable "key, value" lines and expands the JSON extra field one entry at a time.
 */
package io.heart.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.socks.library.KLog;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    public static final String TAG = "PushReceiver";

    public static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // The bundle must be non-null; when it is null, the exception is caught by the try in
        // onReceive.
        for (String key : bundle.keySet()) {
            // The notification id and connection flag are read with typed getters. Every other key
            // falls through to bundle.get and its string form.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An absent or empty extra is logged and skipped, so it adds no line.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    KLog.i(TAG, "This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it =  json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next();
                        // Each JSON entry becomes its own line: extra {"a":"1","b":"2"} gives two
                        // lines, both prefixed with the EXTRA key.
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // On malformed JSON, lines already appended stay, and the loop goes on with
                    // the next bundle key.
                    KLog.e(TAG, "Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception, including one caused by null extras, ends up in the catch below, so
        // onReceive returns normally.
        try {
            Bundle bundle = intent.getExtras();
            KLog.e(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                KLog.e(TAG, "[MyReceiver] \u63a5\u6536Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                KLog.e(TAG, "[MyReceiver] \u63a5\u6536\u5230\u63a8\u9001\u4e0b\u6765\u7684\u81ea\u5b9a\u4e49\u6d88\u606f: " + bundle.getString("cn.jpush.android.MESSAGE"));
                // Only this action forwards the bundle onward; the other branches only log.
                processCustomMessage(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                KLog.e(TAG, "[MyReceiver] \u63a5\u6536\u5230\u63a8\u9001\u4e0b\u6765\u7684\u901a\u77e5");
                KLog.e(TAG, "[MyReceiver] \u63a5\u6536\u5230\u63a8\u9001\u4e0b\u6765\u7684\u901a\u77e5\u7684ID: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                KLog.e(TAG, "[MyReceiver] \u7528\u6237\u70b9\u51fb\u6253\u5f00\u4e86\u901a\u77e5");
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // The flag is read from the intent itself and defaults to false.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                KLog.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to "+connected);
            } else {
                KLog.e(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){

        }

    }

    private void processCustomMessage(Context context, Bundle bundle) {
    }

}
