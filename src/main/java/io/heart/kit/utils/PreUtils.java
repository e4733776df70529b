package io.heart.kit.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Keeps all update settings in the private preference file "update_preference". Reads run at once
 * on the caller's thread. Writes are queued on one background thread.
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
     * Reads happen right away. A value passed to a put method just before may not be saved yet,
     * and then the old value or the default comes back.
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
     * Returns before the value is written. A weak reference keeps only the application context. If
     * that context has been collected when the task runs, the write is dropped without any error.
     */
    @SuppressLint("ApplySharedPref")
    public static void putBoolean(Context context, final String key, final boolean val) {
        WeakReference<Context> mContext = new WeakReference<>(context.getApplicationContext());
        asyncSingThreadExecute(() -> {
            if (mContext.get() != null) {
                // commit() blocks until the file is written, which is acceptable here because this
                // runs on the background thread.
                mContext.get().getSharedPreferences(CONFIG_FILE_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, val).commit();
            }
        });
    }

    @SuppressLint("ApplySharedPref")
    public static void putInt(Context context, final String key, final int val) {
        WeakReference<Context> mContext = new WeakReference<>(context.getApplicationContext());
        asyncSingThreadExecute(() -> {
            if (mContext.get() != null) {
                mContext.get().getSharedPreferences(CONFIG_FILE_NAME, Context.MODE_PRIVATE).edit().putInt(key, val).commit();
            }
        });
    }

    @SuppressLint("ApplySharedPref")
    public static void putLong(Context context, final String key, final long val) {
        WeakReference<Context> mContext = new WeakReference<>(context.getApplicationContext());
        asyncSingThreadExecute(() -> {
            if (mContext.get() != null) {
                mContext.get().getSharedPreferences(CONFIG_FILE_NAME, Context.MODE_PRIVATE).edit().putLong(key, val).commit();
            }
        });
    }

    @SuppressLint("ApplySharedPref")
    public static void putString(Context context, final String key, final String val) {
        WeakReference<Context> mContext = new WeakReference<>(context.getApplicationContext());
        asyncSingThreadExecute(() -> {
            if (mContext.get() != null) {
                mContext.get().getSharedPreferences(CONFIG_FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, val).commit();
            }
        });
    }

    @SuppressLint("ApplySharedPref")
    public static void putStringSet(Context context, final String key, final Set<String> val) {
        WeakReference<Context> mContext = new WeakReference<>(context.getApplicationContext());
        asyncSingThreadExecute(() -> {
            if (mContext.get() != null) {
                mContext.get().getSharedPreferences(CONFIG_FILE_NAME, Context.MODE_PRIVATE).edit().putStringSet(key, val).commit();
            }
        });
    }

    /**
     * Stores a Serializable object as Base64 text under the key, in the background like the other
     * puts; null removes the key. The object is serialized before this returns.
     */
    @SuppressLint("ApplySharedPref")
    public static void putObject(Context context, final String key, final Object object) {
        WeakReference<Context> mContext = new WeakReference<>(context.getApplicationContext());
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
        final String val = value;
        asyncSingThreadExecute(() -> {
            if (mContext.get() != null) {
                mContext.get().getSharedPreferences(CONFIG_FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, val).commit();
            }
        });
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
