// Stand-in for the Geetest OneLogin SDK (not served by any registry here): carrier one-tap sign-in
// is not available, so init and register only keep the settings and log them.
package com.geetest.onelogin;

import android.content.Context;
import android.util.Log;

public class OneLoginHelper {
    private static final String TAG = "OneLogin";
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();
    private boolean logEnable;
    private String appId;

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public OneLoginHelper setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
        return this;
    }

    public OneLoginHelper init(Context context, String appId) {
        this.appId = appId;
        if (logEnable) Log.d(TAG, "init appId=" + appId + " (stand-in: one-tap sign-in unavailable)");
        return this;
    }

    /** Pre-fetching the carrier token is not possible here; nothing is registered. */
    public void register(String businessId, int timeout) {
        if (logEnable) Log.d(TAG, "register skipped, appId=" + appId + ", timeout=" + timeout);
    }
}
