package io.heart.kit_update.base;

import io.heart.kit_update.UpdateBuilder;
import io.heart.kit_update.model.Update;

import java.io.File;

/**
 * Downloads the apk on a background thread. Subclasses implement download() and report through
 * sendDownloadProgress()/sendDownloadComplete(); an exception from download() is the error.
 * Reports are passed to the callback and the builder on the main thread.
 */
public abstract class DownloadWorker implements Runnable {
    public UpdateBuilder builder;
    public Update update;
    public String url;
    public File file;
    /** Null for a download that runs without UI. */
    public DownloadCallback callback;

    public abstract void download(String downloadUrl, File destFile) throws Exception;

    @Override
    public void run() {
        UpdateBuilder.runOnMain(() -> {
            if (callback != null) callback.onDownloadStart();
        });
        try {
            download(url, file);
        } catch (Exception e) {
            UpdateBuilder.runOnMain(() -> {
                if (callback != null) callback.onDownloadError(e);
                builder.onDownloadError(e);
            });
        }
    }

    public void sendDownloadProgress(long loaded, long total) {
        UpdateBuilder.runOnMain(() -> {
            if (callback != null) callback.onDownloadProgress(loaded, total);
        });
    }

    public void sendDownloadComplete(File file) {
        UpdateBuilder.runOnMain(() -> {
            if (callback != null) callback.onDownloadComplete(file);
            builder.onDownloadComplete(update, file);
        });
    }
}
