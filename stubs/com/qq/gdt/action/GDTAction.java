// Stand-in for the Tencent GDT action SDK (not served by any registry here): reports nothing, only
// logs the action.
package com.qq.gdt.action;

import android.util.Log;

public class GDTAction {
    public static void logAction(String actionType) {
        Log.d("GDTAction", "logAction " + actionType + " (not reported)");
    }
}
