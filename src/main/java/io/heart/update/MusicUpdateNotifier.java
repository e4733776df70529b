package io.heart.update;

import android.app.Activity;
import android.app.Dialog;

import androidx.annotation.Nullable;

import io.heart.kit_update.impl.DefaultUpdateNotifier;

/**
 * Shows no dialog of its own: UpdateProviderImpl posts the update as a HeartUpdateBean and the
 * app's AppUpdateDialog asks the user, starting the download through startUpdate().
 */
public class MusicUpdateNotifier extends DefaultUpdateNotifier {
    @Nullable
    @Override
    public Dialog create(Activity activity) {
        return null;
    }
}
