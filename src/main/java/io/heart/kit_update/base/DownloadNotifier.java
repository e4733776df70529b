package io.heart.kit_update.base;

import android.app.Activity;

import io.heart.kit_update.model.Update;

/**
 * Creates the UI that follows a download the user can see (strategy isShowDownloadDialog()).
 */
public abstract class DownloadNotifier {
    public abstract DownloadCallback create(Update update, Activity activity);
}
