package io.heart.kit_update.base;

import java.io.File;

/**
 * Download progress as shown to the user. All calls arrive on the main thread.
 */
public interface DownloadCallback {
    void onDownloadStart();

    void onDownloadProgress(long loaded, long total);

    void onDownloadError(Throwable t);

    void onDownloadComplete(File file);
}
