package io.heart.kit_update.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import androidx.annotation.Nullable;

import io.heart.kit_update.UpdateBuilder;
import io.heart.kit_update.model.Update;
import io.heart.kit_update.util.UpdatePreference;

/**
 * Asks whether to download a new version. A forced update (isForce() == 1) can only be accepted;
 * otherwise the user may also postpone it or ignore this version for good.
 */
public class DefaultUpdateNotifier {
    public UpdateBuilder builder;
    public Update update;

    @Nullable
    public Dialog create(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + update.getVersion())
                .setMessage(update.getDesc())
                .setCancelable(false)
                .setPositiveButton("立即更新", (d, which) -> sendDownloadRequest());
        if (update.isForce() != 1) {
            dialog.setNegativeButton("以后再说", (d, which) -> sendUserCancel())
                    .setNeutralButton("忽略此版本", (d, which) -> sendUserIgnore());
        }
        return dialog.create();
    }

    public void sendDownloadRequest() {
        builder.download(update);
    }

    public void sendUserCancel() {
        if (builder.getCheckCallback() != null) {
            builder.getCheckCallback().onUserCancel();
        }
    }

    /** Remembers the version code, so later checks skip this version unless it is forced. */
    public void sendUserIgnore() {
        UpdatePreference.saveIgnoreVersion(update.getVersionCode());
        if (builder.getCheckCallback() != null) {
            builder.getCheckCallback().onCheckIgnore(update);
        }
    }
}
