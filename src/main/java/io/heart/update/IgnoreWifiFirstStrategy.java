/*
 * Wifi-first strategy that remembers the update passed to isShowUpdateDialog. It hides the update
 * dialog and download dialog, and turns off auto install, when that update is neither alert nor
 * forced (isForce equal to 1). Otherwise it defers to the parent.
 */
package io.heart.update;

import io.heart.kit_update.impl.WifiFirstStrategy;
import io.heart.kit_update.model.Update;

/**
 * wifi优先策略，既不提示也不强制的更新不弹窗
 */
public class IgnoreWifiFirstStrategy extends WifiFirstStrategy {


    /**
     * Null until isShowUpdateDialog runs. While null, isAutoInstall and isShowDownloadDialog
     * simply return the parent's answer.
     */
    public Update mUpdate;

    @Override
    public boolean isAutoInstall() {
        if (mUpdate != null && !mUpdate.isAlert()) {
            if (mUpdate.isForce() == 1) {
                return super.isAutoInstall();
            } else {
                return false;
            }
        }
        return super.isAutoInstall();
    }

    @Override
    public boolean isShowDownloadDialog() {
        if (mUpdate != null && !mUpdate.isAlert()) {
            if (mUpdate.isForce() == 1) {
                return super.isShowDownloadDialog();
            } else {
                return false;
            }
        }
        return super.isShowDownloadDialog();
    }

    @Override
    public boolean isShowUpdateDialog(Update update) {
        mUpdate = update;
        if (update.isAlert() || update.isForce() == 1) {
            return super.isShowUpdateDialog(update);
        }
        return false;
    }
}
