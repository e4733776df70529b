// Stand-in for the QQ open SDK (not served by any registry here): no QQ client or SDK exists here,
// so every share request is answered with onError.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class Tencent {
    private static final int ERROR_QQ_UNAVAILABLE = -6;
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, DefaultUiListener listener) {
        unavailable("shareToQQ", listener);
    }

    public void shareToQzone(Activity activity, Bundle params, DefaultUiListener listener) {
        unavailable("shareToQzone", listener);
    }

    private void unavailable(String what, DefaultUiListener listener) {
        Log.w("Tencent", what + " failed: QQ is not available (appId " + appId + ")");
        if (listener != null) listener.onError(new UiError(ERROR_QQ_UNAVAILABLE, "QQ is not available", what));
    }
}
