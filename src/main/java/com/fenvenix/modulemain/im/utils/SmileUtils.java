package com.fenvenix.modulemain.im.utils;

import android.content.Context;
import android.text.Spannable;

import com.fenvenix.modulemain.views.emoji.EaseSmileUtils;

/**
 * 聊天气泡里的表情转换，与 EaseSmileUtils 相同
 */
public class SmileUtils {
    public static Spannable getSmiledText(Context context, String text) {
        return EaseSmileUtils.getSmiledText(context, text);
    }
}
