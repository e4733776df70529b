/*
 * Static wrapper over one private preferences file that stores the serialized upload parameter and
 * a timestamp. init must receive the Application before any other call, because every method reads
 * mContext.
 */
package io.heart.upload;

import android.app.Application;
import android.content.Context;

public class UploadSharedPre {

    /**
     * Also serves as the key of the parameter string inside that file.
     */
    public static final String CONFIG_FILE_NAME = "upload_config";
    public static final String NOTIFITE_TIME = "notifite_time";
    public static Application mContext;

    public static void init(Application context) {
        mContext = context;
    }

    /**
     * commit writes synchronously and returns whether the write succeeded.
     */
    public static boolean setParameter(String parameter) {
        return mContext.getSharedPreferences(CONFIG_FILE_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(CONFIG_FILE_NAME, parameter)
                .commit();
    }

    public static String getParameter() {
        return mContext.getSharedPreferences(CONFIG_FILE_NAME, Context.MODE_PRIVATE).getString(CONFIG_FILE_NAME, "");
    }

    public static void setUpdateNotifiteRate() {
        mContext.getSharedPreferences(CONFIG_FILE_NAME, Context.MODE_PRIVATE)
                .edit()
                .putLong(NOTIFITE_TIME, System.currentTimeMillis())
                .commit();
    }

    /**
     * Returns 0 when no time has been stored yet.
     */
    public static long getUpdateNotifiteRate() {
        return mContext.getSharedPreferences(CONFIG_FILE_NAME, Context.MODE_PRIVATE).getLong(NOTIFITE_TIME, 0);
    }
}
