/*
 * Copies plain text to the system clipboard.
 */
package com.fenvenix.modulemain.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板
 */
public class ClipboardUtil {

    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is fixed as "text"; this call replaces whatever was on the clipboard
        // before.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
