package io.heart.kit_update.base;

import io.heart.kit_update.model.Update;

/**
 * Decides which steps of an update are shown to the user.
 */
public abstract class UpdateStrategy {
    /** False starts the download at once, without asking. */
    public abstract boolean isShowUpdateDialog(Update update);

    /** False downloads without progress UI (to FileCreator.createForDaemon()). */
    public abstract boolean isShowDownloadDialog();

    /** True hands the downloaded file straight to the installer; false asks first. */
    public abstract boolean isAutoInstall();
}
