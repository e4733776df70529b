/*
 * When the application is created, one background thread runs the crash and diagnostics setup in a
 * fixed order: a brand-specific verifier hook, Bugly, crash catching, StrictMode setup, a timeout
 * workaround, and then initXLog. Each of the setup calls that takes a debug flag receives false.
 * The private helpers configure Xlog for a given directory and find the current process name from
 * the running-process list.
 */
package io.heart.repair;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.llew.huawei.verifier.LoadedApkHuaWei;
import com.socks.library.KLog;

import io.heart.config.http.constants.ApiConstant;
import io.heart.heart_xlog.tencent.mars.MLog;
import io.heart.heart_xlog.tencent.mars.Xlog;
import io.heart.kit.origin.IApplicationDelegate;
import io.heart.kit.utils.CollectionUtils;

import java.io.File;

public class CrashApplicationDelegate implements IApplicationDelegate {
    @Override
    public void onCreate(Application app) {
        // initBugly runs before tryCatch, so Bugly is already set up when the installed crash
        // handlers post exceptions to it.
        new Thread(()->{
            initHuWei(app);
            CrashUtil.initBugly(app, false);
            CrashUtil.tryCatch(app, false);
            OptimizationUtil.init(app, false);
            OppoCompatible.fixConcurrentTimeoutException();
            initXLog(app);
        }).start();
    }

    public void initXLog(Application app) {
    }

    /**
     * Opens Xlog with a cache directory under the app's files directory and log files in the given
     * directory, using the name prefix "freedomspeak". Console echo follows ApiConstant.isDebug().
     * The new Xlog becomes the MLog implementation, and MLog then flushes.
     */
    private void createXlogWithFile(Context context, File file) {
        KLog.e("SpeakLog", "Init SpeakLog with path = " + file.getAbsolutePath());
        Xlog.open(true,
                1,
                0,
                context.getFilesDir() .getAbsolutePath() + File.separator + "freedomspeak_xlog",
                file.getAbsolutePath(),
                "freedomspeak", "");
        Xlog.setConsoleLogOpen(ApiConstant.isDebug());
        MLog.setLogImp(new Xlog());
        MLog.appenderFlush(true);
    }

    @Override
    public void onLowMemory() {

    }

    /**
     * Scans the running app processes for this pid and returns the last matching name. It returns
     * "" when the list is empty or when no process matches.
     */
    private String getCurrentProcessName(Application app) {
        String currentProcessName = "";
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        if (CollectionUtils.isEmpty(manager.getRunningAppProcesses())) {
            return currentProcessName;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == pid) {
                currentProcessName = processInfo.processName;
            }
        }
        return currentProcessName;
    }

    private void initHuWei(Application application) {
        String brand = Build.BRAND;
        // TextUtils.equals is case-sensitive, so the hook is applied only for these three exact
        // Build.BRAND spellings.
        if (TextUtils.equals("HUAWEI", brand)
                || TextUtils.equals("HuaWei", brand)
                || TextUtils.equals("HONOR", brand)) {
            LoadedApkHuaWei.hookHuaWeiVerifier(application);
        }
    }
}
