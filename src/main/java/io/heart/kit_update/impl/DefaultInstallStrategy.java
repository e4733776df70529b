/*
 * Opens the system installer for the apk at filePath through an ACTION_VIEW intent typed as an
 * Android package; the new-task flag lets a non-activity context start it.
 */
package io.heart.kit_update.impl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import io.heart.kit_update.model.Update;

import java.io.File;

/**
 * Opens the system package installer for the apk. From Android 7 the file is shared through the
 * app's FileProvider (authority "<package>.fileprovider").
 */
public class DefaultInstallStrategy {

    public void install(Context context, @NonNull String filePath, Update update) {
        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
