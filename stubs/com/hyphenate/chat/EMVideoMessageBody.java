// Stand-in for the hyphenate-chat IM SDK, which cannot run here: its only served build (3.9.2) needs
// native libraries that do not load on the JVM.
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

public class EMVideoMessageBody extends EMFileMessageBody {
    private final String localThumb;
    private final int duration;

    EMVideoMessageBody(String localUrl, String localThumb, int duration) {
        super(localUrl);
        this.localThumb = localThumb;
        this.duration = duration;
    }

    public String getLocalThumb() {
        return localThumb;
    }

    /** The thumbnail as a file URI, or Uri.EMPTY when the message has none. */
    public Uri getLocalThumbUri() {
        return localThumb == null || localThumb.isEmpty() ? Uri.EMPTY : Uri.fromFile(new File(localThumb));
    }

    /** In seconds, as given when the message was created. */
    public int getDuration() {
        return duration;
    }
}
