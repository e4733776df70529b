/*
 * Static setup and thin wrappers around Bugly crash reporting. initBugly fills in a user strategy
 * and initialises Bugly, then initBuglyLog registers memory and activity callbacks that write
 * Bugly log lines only in debug. In release, tryCatch installs a Cockroach handler and an RxJava
 * error handler. Both send throwables to Bugly, and the Cockroach handler also passes them to
 * Crash.write. tryCatch then always initialises LogToFile. The remaining statics forward straight
 * to CrashReport.
 */
package io.heart.repair;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.wanjian.cockroach.Cockroach;
import com.wanjian.cockroach.ExceptionHandler;

import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.LogToFile;
import io.heart.kit.utils.PathUtil;
import io.heart.kit.utils.SystemUtil;
import io.reactivex.plugins.RxJavaPlugins;

public class CrashUtil {

    public static void initBugly(final Application app, boolean isDebug) {
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(app);
        userStrategy.setAppPackageName(app.getPackageName());

        userStrategy.setAppVersion(SystemUtil.getApkVersionName(app));
        String processName = app.getPackageName();
        // Read from /proc/<pid>/cmdline, and null when that read fails.
        String processForeground = ProcessUtil.getProcessName(android.os.Process.myPid());
        // 是否主进程
        userStrategy.setUploadProcess(processForeground == null || processForeground.equals(processName));
        // 开启ANR监控
        userStrategy.setEnableANRCrashMonitor(true);
        // 设置为开发设备
        CrashReport.setIsDevelopmentDevice(app, isDebug);
        // isDebug chooses which app id is used and is also passed as Bugly's own debug flag.
        CrashReport.initCrashReport(app, isDebug ? "<BUGLY_DEBUG_APP_ID>" : "<BUGLY_RELEASE_APP_ID>", isDebug, userStrategy);

        initBuglyLog(app, isDebug);

    }

    /**
     * The callbacks are registered whatever isDebug is, but each one logs only when isDebug is
     * true. onConfigurationChanged and onActivityPaused never log.
     */
    public static void initBuglyLog(final Application app, final boolean isDebug) {
        app.registerComponentCallbacks(new ComponentCallbacks2() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) { }
            @Override
            public void onLowMemory() {
                if (isDebug) {
                    BuglyLog.w("bugly", "onLowMemory");
                }
            }

            @Override
            public void onTrimMemory(int level) {
                if (isDebug) {
                    BuglyLog.w("bugly", "onTrimMemory level:" + level);
                }
            }
        });

        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Catching here keeps a logging failure from escaping into the framework's
                // lifecycle dispatch.
                try {
                    if (isDebug) {
                        BuglyLog.w("bugly", "onActivityCreated :" + activity.getClass().getName());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                try {
                    if (isDebug) {
                        BuglyLog.w("bugly", "onActivityStarted :" + activity.getClass().getName());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                try {
                    if (isDebug) {
                        BuglyLog.w("bugly", "onActivityResumed :" + activity.getClass().getName());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                try {
                    if (isDebug) {
                        BuglyLog.w("bugly", "onActivityStopped :" + activity.getClass().getName());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                try {
                    if (isDebug) {
                        BuglyLog.w("bugly", "onActivitySaveInstanceState :" + activity.getClass().getName());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                try {
                    if (isDebug) {
                        BuglyLog.w("bugly", "onActivityDestroyed :" + activity.getClass().getName());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }


    /**
     * In debug nothing is installed here, so uncaught exceptions reach the existing default
     * handler.
     */
    public static void tryCatch(Application app, boolean isDebug) {
        if (!isDebug) {
            initCrash();
            initRxCrash();
        }
        LogToFile.init(isDebug, PathUtil.getLogPath(app));
    }

    public static void initCrash() {
        // Captured before Cockroach.install replaces the default handler, so onMayBeBlackScreen
        // can still hand a throwable back to it.
        final Thread.UncaughtExceptionHandler sysExcepHandler = Thread.getDefaultUncaughtExceptionHandler();
        Cockroach.install(
                new ExceptionHandler() {
                    @Override
                    public void onUncaughtExceptionHappened(Thread thread, final Throwable throwable) {
                        // Reporting and writing are posted to the main looper. Crash.write then
                        // starts its own thread for the file I/O.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            CrashReport.postCatchedException(throwable);
                            Crash.getInstance(BaseApp.getInstance()).write(throwable);
                        });
                    }

                    @Override
                    public void onBandageExceptionHappened(Throwable throwable) {
                    }

                    @Override
                    public void onEnterSafeMode() {

                    }

                    @Override
                    public void onMayBeBlackScreen(Throwable throwable) {
                        CrashReport.postCatchedException(throwable);
                        Crash.getInstance(BaseApp.getInstance()).write(throwable);
                        Thread thread = Looper.getMainLooper().getThread();
                        try {
                            sysExcepHandler.uncaughtException(thread, throwable);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Registering a handler replaces RxJava's default of sending undeliverable errors to the
     * thread's uncaught-exception handler. Those errors are now only reported to Bugly. If the
     * plugins are locked, setErrorHandler throws, and the exception is printed here.
     */
    public static void initRxCrash() {
        try {
            RxJavaPlugins.setErrorHandler(throwable -> {
                CrashReport.postCatchedException(new Up1Throwable(throwable));
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    /**
     * These statics let callers reach CrashReport through this class.
     */
    public static void postCatchedException(Exception ex) {
        CrashReport.postCatchedException(ex);
    }

    public static void setUserId(String userId) {
        CrashReport.setUserId(userId);
    }

    public static void setUserSceneTag(Context context, int sceneTag) {
        CrashReport.setUserSceneTag(context, sceneTag);
    }

    /**
     * Gives Rx errors their own outer type in reports, with the original error kept as the cause.
     */
    public static class Up1Throwable extends Throwable {
        public Up1Throwable(Throwable throwable) {
            super(throwable);
        }
    }

}
