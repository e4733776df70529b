/*
 * Update strategy in which one public flag drives both the update dialog and the download dialog,
 * while auto install is always off.
 */
package io.heart.update;

import io.heart.kit_update.base.UpdateStrategy;
import io.heart.kit_update.model.Update;

/**
 * 每次都显示更新弹窗
 */
public class AllDialogShowStrategy extends UpdateStrategy {
    /**
     * Starts true; clearing it hides both dialogs, whatever the update says.
     */
    public boolean isShowUpdateDialog = true; //更新弹窗开关

    @Override
    public boolean isShowDownloadDialog() {
        return isShowUpdateDialog;
    }

    @Override
    public boolean isShowUpdateDialog(Update update) {
        return isShowUpdateDialog;
    }

    @Override
    public boolean isAutoInstall() {
        return false;
    }
}
