package io.heart.kit_update.base;

import io.heart.kit_update.model.Update;

import java.io.File;

/**
 * Verifies the apk file of an update. UpdateBuilder sets update and file before each call.
 */
public abstract class FileChecker {
    public Update update;
    public File file;

    public void attach(Update update, File file) {
        this.update = update;
        this.file = file;
    }

    /** True when the file is already fully downloaded, so the download can be skipped. */
    public abstract boolean onCheckBeforeDownload();

    /** Throws when the downloaded file must not be installed. */
    public abstract void onCheckBeforeInstall();
}
