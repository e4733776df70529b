/*
 * Builds the dialog shown once an apk has been downloaded: installing hands update and file to
 * builder.install(), and postponing reports onUserCancel to the check callback when one is set.
 * Set builder, update and file before create().
 */
package io.heart.kit_update.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import androidx.annotation.Nullable;

import io.heart.kit_update.UpdateBuilder;
import io.heart.kit_update.model.Update;

import java.io.File;

/**
 * Asks whether to install the downloaded apk. A forced update offers no way out.
 */
public class DefaultInstallNotifier {
    public UpdateBuilder builder;
    public Update update;
    public File file;

    @Nullable
    public Dialog create(Activity activity) {
        // No dialog is built for a missing or finishing activity, so callers get null and must
        // handle it.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle("新版本 " + update.getVersion() + " 已下载完成")
                .setMessage(update.getDesc())
                .setCancelable(false)
                .setPositiveButton("立即安装", (d, which) -> sendToInstall());
        // Only isForce() == 1 hides the postpone button; any other value, such as 0 or 2, allows
        // it.
        if (update.isForce() != 1) {
            dialog.setNegativeButton("以后再说", (d, which) -> sendUserCancel());
        }
        return dialog.create();
    }

    public void sendToInstall() {
        builder.install(update, file);
    }

    public void sendUserCancel() {
        if (builder.getCheckCallback() != null) {
            builder.getCheckCallback().onUserCancel();
        }
    }
}
