/*
 * Pairs a drawable resource id with the text that stands for that emoji in a message; both are
 * fixed in the constructor.
 */
package com.fenvenix.modulemain.views.emoji;

/**
 * 一个表情：图标资源与它在文本里的编码
 */
public class EaseEmojicon {

    private final int icon;
    private final String emojiText;

    public EaseEmojicon(int icon, String emojiText) {
        this.icon = icon;
        this.emojiText = emojiText;
    }

    /** drawable 资源 id */
    public int getIcon() {
        return icon;
    }

    public String getEmojiText() {
        return emojiText;
    }
}
