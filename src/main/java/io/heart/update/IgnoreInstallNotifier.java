/*
 * Install notifier that builds the parent's install dialog only for updates flagged alert or
 * forced; otherwise it returns no dialog.
 */
package io.heart.update;

import android.app.Activity;
import android.app.Dialog;

import androidx.annotation.Nullable;

import io.heart.kit_update.impl.DefaultInstallNotifier;

/**
 * 忽略弹窗提示的安装通知
 *
 * 既不提示也不强制的更新不显示安装弹窗
 */
public class IgnoreInstallNotifier extends DefaultInstallNotifier {

    @Nullable
    @Override
    public Dialog create(Activity activity) {
        // Forced means isForce equals 1; any other value without alert yields null.
        if (update.isAlert() || update.isForce() == 1) {
            return super.create(activity);
        }
        return null;
    }

}
