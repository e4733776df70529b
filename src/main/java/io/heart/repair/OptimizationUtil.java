/*
 * Debug-time diagnostics. init enables StrictMode only when isDebug is true. initBlockCanary
 * installs BlockCanary with a version qualifier and a 50 ms block threshold, showing notifications
 * only in debug. initLeakCanary does nothing.
 */
package io.heart.repair;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.StrictMode;

import com.github.moduth.blockcanary.BlockCanary;
import com.github.moduth.blockcanary.BlockCanaryContext;
import com.socks.library.KLog;

public class OptimizationUtil {
    /**
     * CrashApplicationDelegate calls this with false, so StrictMode stays off on that path.
     */
    public static void init(Application app, boolean isDebug) {
        if (isDebug) {
            openStrictMode();
        }
    }

    public static void initBlockCanary(Application app, boolean isDebug) {
        KLog.d("...");
        BlockCanary.install(app, new BlockCanaryContext() {
            @Override
            public String provideQualifier() {
                String qualifier = "";
                try {
                    PackageInfo packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
                    // Joins versionCode, versionName and a fixed suffix; for example, code 12 and
                    // name "1.2" give "12_1.2_YYB". The qualifier stays empty if the package
                    // lookup fails.
                    qualifier = packageInfo.versionCode + "_" + packageInfo.versionName + "_YYB";
                } catch (PackageManager.NameNotFoundException e) {
                    KLog.e("provideQualifier exception", e);
                }
                return qualifier;
            }

            @Override
            public boolean displayNotification() {
                return isDebug;
            }

            @Override
            public int provideBlockThreshold() {
                // Main-thread message handling that takes longer than 50 ms is recorded as a
                // block.
                return 50;
            }

            @Override
            public boolean stopWhenDebugging() {
                // Returning false keeps block detection running while a debugger is attached.
                return false;
            }
        }).start();
    }

    public static void initLeakCanary(Application app) {
    }

    public static void openStrictMode() {
        // detectAll() turns on every thread check, which already covers the specific detections
        // listed before it. penaltyLog() only logs violations and never stops the app.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectCustomSlowCalls()
                .detectDiskReads()
                .detectDiskWrites()
                .detectNetwork()
                .detectAll()
                .penaltyLog()
                .build());
        // Watches for leaked activities, exposed file URIs, SQLite objects and closeable objects.
        // Violations are logged only.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectActivityLeaks()
                .detectFileUriExposure()
                .detectLeakedSqlLiteObjects()
                .detectLeakedClosableObjects()
                .penaltyLog()
                .build());
    }

}
