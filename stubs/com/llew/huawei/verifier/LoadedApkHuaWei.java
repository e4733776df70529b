// Stand-in for the Huawei LoadedApk verifier fix (not served by any registry here): the receiver
// count limit it works around does not exist here, so the hook does nothing.
package com.llew.huawei.verifier;

import android.app.Application;

public class LoadedApkHuaWei {
    public static void hookHuaWeiVerifier(Application application) {
    }
}
