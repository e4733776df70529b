// Stand-in for the Kuaishou attribution SDK (not served by any registry here): reports nothing,
// only logs the events.
package com.kwai.monitor.log;

import android.util.Log;

public class TurboAgent {
    private static final String TAG = "TurboAgent";
    private static TurboConfig config;

    public static void init(TurboConfig turboConfig) {
        config = turboConfig;
        Log.d(TAG, "init appId=" + turboConfig.appId + " appName=" + turboConfig.appName);
    }

    public static void onAppActive() {
        Log.d(TAG, "onAppActive (not reported, initialised=" + (config != null) + ")");
    }

    public static void onRegister() {
        Log.d(TAG, "onRegister (not reported, initialised=" + (config != null) + ")");
    }
}
