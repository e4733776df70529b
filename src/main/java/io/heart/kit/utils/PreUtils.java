package io.heart.kit.utils;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Keeps all update settings in the private preference file "update_preference". Reads run at once
 * on the caller's thread. Writes are seen by reads at once and reach the file on a background
 * thread.
 */
public class PreUtils {
    public static final String CONFIG_FILE_NAME = "update_preference";
    /**
     * There is only one worker thread, so queued writes run one at a time in the order they were
     * submitted.
     */
    public static Executor executor = Executors.newSingleThreadExecutor();

    public static void asyncSingThreadExecute(final Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * Reads happen right away and see every value put before.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return context.getApplicationContext().getSharedPreferences(CONFIG_FILE_NAME, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return context.getApplicationContext().getSharedPreferences(CONFIG_FILE_NAME, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return context.getApplicationContext().getSharedPreferences(CONFIG_FILE_NAME, Context.MODE_PRIVATE).getLong(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return context.getApplicationContext().getSharedPreferences(CONFIG_FILE_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static Set<String> getStringSet(Context context, String key, Set<String> defaultValue) {
        return context.getApplicationContext().getSharedPreferences(CONFIG_FILE_NAME, Context.MODE_PRIVATE).getStringSet(key, defaultValue);
    }

    /**
     * Returns before the value is written to the file; later reads already see it (a session token
     * stored here is read by the very next request).
     */
    public static void putBoolean(Context context, final String key, final boolean val) {
        context.getApplicationContext().getSharedPreferences(CONFIG_FILE_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, val).apply();
    }

    public static void putInt(Context context, final String key, final int val) {
        context.getApplicationContext().getSharedPreferences(CONFIG_FILE_NAME, Context.MODE_PRIVATE).edit().putInt(key, val).apply();
    }

    public static void putLong(Context context, final String key, final long val) {
        context.getApplicationContext().getSharedPreferences(CONFIG_FILE_NAME, Context.MODE_PRIVATE).edit().putLong(key, val).apply();
    }

    public static void putString(Context context, final String key, final String val) {
        context.getApplicationContext().getSharedPreferences(CONFIG_FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, val).apply();
    }

    public static void putStringSet(Context context, final String key, final Set<String> val) {
        context.getApplicationContext().getSharedPreferences(CONFIG_FILE_NAME, Context.MODE_PRIVATE).edit().putStringSet(key, val).apply();
    }

    /**
     * Stores a Serializable object as Base64 text under the key, like the other puts; null removes
     * the key.
     */
    public static void putObject(Context context, final String key, final Object object) {
        String value = null;
        if (object != null) {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                ObjectOutputStream out = new ObjectOutputStream(bytes);
                out.writeObject(object);
                out.close();
                value = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        context.getApplicationContext().getSharedPreferences(CONFIG_FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * The object stored by putObject, or null when there is none or it cannot be read back as cls.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getObject(Context context, String key, Class<T> cls) {
        String value = getString(context, key, null);
        if (value == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)))) {
            Object object = in.readObject();
            return cls.isInstance(object) ? (T) object : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
