/*
 * Builds the shared client lazily on the first getInstance call, using double-checked locking.
 */
package io.heart.upload;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The one OkHttpClient all uploads share. Timeouts are long enough for large files on slow
 * networks.
 */
public class OkHttpUtils {
    /**
     * Volatile, so that under double-checked locking no thread sees a half-built instance.
     */
    private static volatile OkHttpUtils instance;
    private final OkHttpClient okHttpClient;

    private OkHttpUtils() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public static OkHttpUtils getInstance() {
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                // Second check inside the lock, so two threads that both passed the first check
                // still build only one client.
                if (instance == null) {
                    instance = new OkHttpUtils();
                }
            }
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
