// Stand-in for Cockroach (not served by any registry here): callbacks for the exceptions it catches.
package com.wanjian.cockroach;

public interface ExceptionHandler {
    /** An exception escaped a thread: a worker thread (which then ends) or the main thread. */
    void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    /** An exception was caught on the main thread while the main loop already runs in safe mode. */
    void onBandageExceptionHappened(Throwable throwable);

    /** The main looper was restarted inside a catch-all loop after its first crash. */
    void onEnterSafeMode();

    /** A main-thread exception came from drawing or an activity launch, so the screen may be blank. */
    void onMayBeBlackScreen(Throwable throwable);
}
