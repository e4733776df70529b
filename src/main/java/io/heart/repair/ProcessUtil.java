/*
 * Process-name helpers. getProcessName reads the name of a pid from /proc. isProgressRunning
 * reports whether any running app process has an exactly matching name.
 */
package io.heart.repair;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

public class ProcessUtil {

    /**
     * 读取指定进程的进程名
     */
    @Nullable
    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            // trim() removes characters up to U+0020, which includes the NUL bytes that follow the
            // name in cmdline.
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            // An empty file gives null from readLine, and an empty line stays "". Any read failure
            // falls through to the final return null.
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns true if any process in the running list has exactly this name. The loop does not
     * stop early, so duplicate names give the same result.
     */
    public static boolean isProgressRunning(Context context, String processName) {
        boolean isNotificationEnabled = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessList = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : runningAppProcessList) {
            if (info.processName.equals(processName)) {
                isNotificationEnabled = true;
            }

        }
        return isNotificationEnabled;
    }

}
