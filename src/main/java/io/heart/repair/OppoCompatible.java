package io.heart.repair;

import android.os.Build;

import com.socks.library.KLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * OPPO devices often crash with "TimeoutException: ... finalize() timed out", thrown by the
 * runtime's finalizer watchdog when a finalizer runs long. On those devices the watchdog is
 * stopped, through reflection on the hidden java.lang.Daemons class.
 */
public class OppoCompatible {

    public static void fixConcurrentTimeoutException() {
        if (!"OPPO".equalsIgnoreCase(Build.MANUFACTURER)) {
            return;
        }
        try {
            Class<?> clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            Field instance = clazz.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            Object watchdog = instance.get(null);
            Method stop = clazz.getSuperclass().getDeclaredMethod("stop");
            stop.setAccessible(true);
            stop.invoke(watchdog);
        } catch (Throwable t) {
            KLog.e("OppoCompatible", "stop FinalizerWatchdogDaemon failed: " + t);
        }
    }
}
