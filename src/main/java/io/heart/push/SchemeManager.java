package io.heart.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.socks.library.KLog;

import org.json.JSONObject;

/**
 * Opens the screen an opened push notification points to. Its extras JSON carries pushType: a
 * "NEWANSWER" push opens the question's answer list (/activity/qalist with groupId and id); any
 * other push just brings the app to the front.
 */
public class SchemeManager {
    public static final String TAG = "PushReceiver";

    public void startIntent(Context context, String extras) throws Exception {
        KLog.e(TAG, "[SchemeManager] " + extras);
        JSONObject json = TextUtils.isEmpty(extras) ? new JSONObject() : new JSONObject(extras);
        if (TextUtils.equals(json.optString("pushType"), "NEWANSWER")) {
            ARouter.getInstance().build("/activity/qalist")
                    .withString("groupId", json.optString("groupId"))
                    .withString("id", json.optString("questionId"))
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation(context);
            return;
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(launch);
        }
    }
}
