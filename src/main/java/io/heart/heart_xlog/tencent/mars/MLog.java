package io.heart.heart_xlog.tencent.mars;

/**
 * Static front of the log appender set by setLogImp.
 */
public class MLog {
    private static Xlog logImp;

    public static void setLogImp(Xlog imp) {
        logImp = imp;
    }

    public static void appenderFlush(boolean isSync) {
        if (logImp != null) {
            logImp.appenderFlush(isSync);
        }
    }
}
