// Stand-in for the OpenInstall SDK (not served by any registry here): install attribution is not
// available, so init only logs.
package com.fm.openinstall;

import android.content.Context;
import android.util.Log;

public class OpenInstall {
    public static void init(Context context) {
        Log.d("OpenInstall", "init " + context.getPackageName() + " (no attribution)");
    }
}
