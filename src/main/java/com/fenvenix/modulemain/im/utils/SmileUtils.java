/*
 * Turns emoticon codes in a string into inline images, for use wherever chat text is shown. Each
 * entry in EMOJICONS pairs a drawable with the text code it replaces. getSmiledText looks for
 * every occurrence of every code in the original text and covers that range with an ImageSpan. The
 * underlying characters do not change.
 */
package com.fenvenix.modulemain.im.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.views.emoji.EaseEmojicon;

/**
 * 把文本里的表情编码（如 [微笑]）替换成表情图片（聊天气泡、会话列表和文字列表共用）
 */
public class SmileUtils {

    /**
     * The order and contents of this table decide which codes are recognised; a code that is
     * missing here stays as plain text.
     */
    public static final EaseEmojicon[] EMOJICONS = {
            new EaseEmojicon(R.drawable.ee_1, "[微笑]"),
            new EaseEmojicon(R.drawable.ee_2, "[大笑]"),
            new EaseEmojicon(R.drawable.ee_3, "[害羞]"),
            new EaseEmojicon(R.drawable.ee_4, "[酷]"),
            new EaseEmojicon(R.drawable.ee_5, "[流泪]"),
            new EaseEmojicon(R.drawable.ee_6, "[生气]"),
            new EaseEmojicon(R.drawable.ee_7, "[爱心]"),
            new EaseEmojicon(R.drawable.ee_8, "[赞]"),
    };

    /**
     * Null text gives an empty spannable instead of throwing.
     */
    public static Spannable getSmiledText(Context context, String text) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        String s = spannable.toString();
        // 表情图与文字等高
        float textSize = context.getResources().getDisplayMetrics().scaledDensity * 16;
        for (EaseEmojicon emojicon : EMOJICONS) {
            String code = emojicon.getEmojiText();
            int index = s.indexOf(code);
            // Matches are found in the original string, and each search resumes after the previous
            // match, so repeated codes each get their own span and matches never overlap.
            while (index >= 0) {
                // A fresh drawable is loaded for each match; if the resource cannot be loaded,
                // that occurrence stays as text.
                Drawable drawable = ContextCompat.getDrawable(context, emojicon.getIcon());
                if (drawable != null) {
                    drawable.setBounds(0, 0, (int) textSize, (int) textSize);
                    spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), index, index + code.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                index = s.indexOf(code, index + code.length());
            }
        }
        return spannable;
    }
}
