// Stand-in for Cockroach (not served by any registry here): installs a default uncaught-exception
// handler. Worker-thread exceptions go to onUncaughtExceptionHappened. The first main-thread one
// also does, then the main looper is kept running inside a catch-all loop (onEnterSafeMode) and
// later main-thread exceptions go to onBandageExceptionHappened, or to onMayBeBlackScreen when they
// come from drawing or an activity launch.
package com.wanjian.cockroach;

import android.os.Looper;

public final class Cockroach {
    private static ExceptionHandler handler;
    private static boolean safeMode;

    private Cockroach() {
    }

    public static synchronized void install(ExceptionHandler exceptionHandler) {
        handler = exceptionHandler;
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            ExceptionHandler h = handler;
            if (h == null) return;
            if (thread != Looper.getMainLooper().getThread()) {
                h.onUncaughtExceptionHappened(thread, throwable);
            } else if (!safeMode) {
                safeMode = true;
                h.onUncaughtExceptionHappened(thread, throwable);
                h.onEnterSafeMode();
                loopSafely();
            }
        });
    }

    /** Runs the main looper again on the crashed main thread, catching whatever it throws. */
    private static void loopSafely() {
        while (true) {
            try {
                Looper.loop();
            } catch (Throwable e) {
                if (mayBeBlackScreen(e)) handler.onMayBeBlackScreen(e);
                else handler.onBandageExceptionHappened(e);
            }
        }
    }

    private static boolean mayBeBlackScreen(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            for (StackTraceElement el : t.getStackTrace()) {
                String m = el.getMethodName();
                if ("android.view.Choreographer".equals(el.getClassName())
                        || (el.getClassName().equals("android.app.ActivityThread")
                        && (m.equals("handleLaunchActivity") || m.equals("handleResumeActivity")))) {
                    return true;
                }
            }
        }
        return false;
    }
}
