package io.heart.kit.utils;

/**
 * Where log files go: init records the directory and whether this is a debug build, and makes
 * the directory.
 */
public class LogToFile {
    public static boolean isDebug;
    public static String logPath;

    public static void init(boolean debug, String path) {
        isDebug = debug;
        logPath = path;
        FileUtil.createDir(path);
    }
}
