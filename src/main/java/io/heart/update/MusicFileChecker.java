/*
 * Checks the downloaded APK against the update entity. It compares byte length when the entity
 * gives a positive length, and otherwise compares the archive's version code read through
 * PackageManager. Before download a failed check only makes the method return false; before
 * install it deletes the file and rethrows.
 */
package io.heart.update;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import io.heart.kit_update.base.FileChecker;
import io.heart.kit_update.util.ActivityManager;

public class MusicFileChecker extends FileChecker {
    @Override
    public boolean onCheckBeforeDownload() {
        try {
            check();
        } catch (Exception e) {
            // Any exception from check, not only a mismatch, ends up as false here.
            return false;
        }
        return true;
    }

    @Override
    public void onCheckBeforeInstall() {
        try {
            check();
        } catch (Exception e) {
            // The rejected file is removed before the exception propagates, so the same file
            // cannot reach installation on a later attempt.
            file.delete();
            throw e;
        }
    }

    private void check() {
        // With a length of 0 or less, the version code check runs instead.
        if (update.getLength() > 0) {
            checkByLength();
        } else {
            checkByPM();
        }
    }

    private void checkByLength() {
        if (file.length() != update.getLength()) {
            throw new RuntimeException(String.format("The Length not matched between apk and update entity." +
                    " apk Length %d but update param is %d", file.length(), update.getLength()));
        }
    }

    private void checkByPM() {
        PackageManager pm = ActivityManager.get().getApplicationContext().getPackageManager();
        // Parses the APK file on disk without installing it.
        PackageInfo info = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
        if (info.versionCode != update.getVersionCode()) {
            throw new IllegalStateException(String.format("The version code not matched between apk and update entity." +
                    " apk is %s but update is %s", info.versionCode, update.getVersionCode()));
        }
    }
}
