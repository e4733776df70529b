// Stand-in for the hyphenate-chat IM SDK, which cannot run here: its only served build (3.9.2) needs
// native libraries that do not load on the JVM. Base of the attachment bodies.
// Sending "uploads" the attachment: the stand-in's server shares this machine's file system, so the remote URL is
// the file's own file:// URI (a content:// URI is kept as it is), and the receiver's copy finds the file at the
// same local path, as if it had been downloaded.
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

public abstract class EMFileMessageBody extends EMMessageBody {
    final String localUrl;
    String remoteUrl = "";

    EMFileMessageBody(String localUrl) {
        this.localUrl = localUrl;
    }

    /** A file path, or the URI string of a non-file URI. */
    static String localOf(Uri uri) {
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    /** @return false when the attachment is a path that names no readable file */
    boolean upload() {
        if (localUrl == null) return false;
        if (Uri.parse(localUrl).getScheme() != null) {
            remoteUrl = localUrl;
            return true;
        }
        File file = new File(localUrl);
        if (!file.isFile() || !file.canRead()) return false;
        remoteUrl = Uri.fromFile(file.getAbsoluteFile()).toString();
        return true;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ":" + localUrl;
    }
}
