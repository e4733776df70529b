package io.heart.heart_im.constant;

import android.os.Environment;

import io.heart.kit.origin.BaseApp;

import java.io.File;

/**
 * IM file locations.
 */
public class IMConstant {
    /**
     * Folder for recorded chat videos, in the app's own external movies folder (the internal files
     * folder when no external storage is mounted). Read after the application has started.
     */
    public static final String PATH_VEDIO = videoDir();

    private static String videoDir() {
        File dir = BaseApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = new File(BaseApp.getInstance().getFilesDir(), Environment.DIRECTORY_MOVIES);
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
