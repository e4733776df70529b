package io.heart.kit.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The app's own storage directories: on external storage when it is mounted, else internal.
 */
public class StorageUtil {

    public static File getAbleDataDir(Context context) {
        File dir = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? context.getExternalFilesDir(null) : null;
        return dir != null ? dir : context.getFilesDir();
    }

    public static File getAbleCacheDir(Context context) {
        File dir = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? context.getExternalCacheDir() : null;
        return dir != null ? dir : context.getCacheDir();
    }
}
