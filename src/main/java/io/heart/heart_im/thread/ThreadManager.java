package io.heart.heart_im.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Moves work onto the main thread; IM callbacks and their listeners use it before touching views.
 */
public class ThreadManager {
    public static volatile ThreadManager instance;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ThreadManager getInstance() {
        if (instance == null) {
            synchronized (ThreadManager.class) {
                if (instance == null) {
                    instance = new ThreadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Runs at once when already on the main thread, otherwise posts to the main looper.
     */
    public void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
