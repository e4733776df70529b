/*
 * Update notifier that shows no check dialog for a forced update marked ignored; every other
 * update gets the parent's dialog.
 */
package io.heart.update;

import android.app.Activity;
import android.app.Dialog;

import androidx.annotation.Nullable;

import io.heart.kit_update.impl.DefaultUpdateNotifier;

/**
 * 隐藏历史强制更新不弹窗提示
 */
public class MusicCheckNotifier extends DefaultUpdateNotifier {
    @Nullable
    @Override
    public Dialog create(Activity activity) {
        if (update.isForce() == 1) {
            if ( update.isIgnore()) {
                // This branch reports a user cancel and then falls through to return null.
                sendUserCancel();
            } else {
                return super.create(activity);
            }
        } else {
            return super.create(activity);
        }
        return null;
    }
}
