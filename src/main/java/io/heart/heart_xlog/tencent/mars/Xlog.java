package io.heart.heart_xlog.tencent.mars;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Plain-text log appender: open() creates logDir and appends to "<namePrefix>_<yyyyMMdd>.xlog"
 * there. level, cacheDir, mode and pubKey are accepted for the call's shape; nothing is encrypted or
 * compressed.
 */
public class Xlog {
    private static Writer writer;
    private static boolean consoleLogOpen;

    public static synchronized void open(boolean isLoadLib, int level, int mode, String cacheDir,
                                         String logDir, String namePrefix, String pubKey) {
        File dir = new File(logDir);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        try {
            writer = new FileWriter(new File(dir, namePrefix + "_" + day + ".xlog"), true);
        } catch (IOException e) {
            writer = null;
        }
    }

    public static void setConsoleLogOpen(boolean isOpen) {
        consoleLogOpen = isOpen;
    }

    public void appenderFlush(boolean isSync) {
        synchronized (Xlog.class) {
            if (writer == null) {
                return;
            }
            try {
                writer.flush();
            } catch (IOException ignored) {
            }
        }
    }
}
