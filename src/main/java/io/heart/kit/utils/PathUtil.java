package io.heart.kit.utils;

import android.app.Application;

import java.io.File;

public class PathUtil {

    /**
     * The "log" directory in the app's data directory (not created here).
     */
    public static String getLogPath(Application application) {
        return StorageUtil.getAbleDataDir(application) + File.separator + "log";
    }
}
