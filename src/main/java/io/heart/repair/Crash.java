/*
 * Crash is a single shared instance that appends crash reports to crash/crash.log under the
 * external cache directory and later sends that log to the server. getInstance(Context) stores the
 * application context. write() reads that context directly, so getInstance must run first.
 * report() asks the server whether a log is wanted. Only when the answer's data flag is true does
 * upload() send the file. uploadKey() then posts the returned upload key with device fields, and
 * the log is deleted once that post succeeds. Network callbacks run on the main thread, while the
 * requests and file writes run on background threads.
 */
package io.heart.repair;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.Nullable;

import common.api.host.ApiHost;

import com.socks.library.KLog;

import io.heart.http.HttpException;
import io.heart.http.NetObserver;
import io.heart.http.RetrofitFactory;
import io.heart.kit.origin.BaseApp;
import io.heart.upload.UpLoadConfig;
import io.heart.upload.UploadModel;
import io.heart.upload.UploadUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

public class Crash {
    /**
     * Application context set by getInstance and shared by every method. It stays null until
     * getInstance is first called.
     */
    public Context context;

    /**
     * Created eagerly. Each getInstance call overwrites its context field rather than making a new
     * object.
     */
    public final static Crash INSTANCE = new Crash();

    /**
     * Returns a File for crash/crash.log without checking that the file exists. It returns null
     * when no context has been set. It also returns null when building the path throws, for
     * example when getExternalCacheDir() returns null and getAbsolutePath() raises a
     * NullPointerException that is caught here.
     */
    @Nullable
    private File getFile() {
        if (context == null) return null;
        File linkInfo;
        try {
            linkInfo = new File(context.getExternalCacheDir().getAbsolutePath() + File.separator + "crash" + File.separator + "crash.log");
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }

        return linkInfo;
    }

    /**
     * Builds the same path as getFile and write, but without the null guards.
     */
    private String getFilePath() {
        return context.getExternalCacheDir().getAbsolutePath() + File.separator + "crash" + File.separator + "crash.log";
    }

    /**
     * Storing the application context, not the caller's Context, keeps the long-lived singleton
     * from holding a shorter-lived Context such as an Activity.
     */
    public static Crash getInstance(Context context) {
        INSTANCE.context = context.getApplicationContext();
        return INSTANCE;
    }

    /**
     * Sends the log as a FILE upload with operation "crash", built with the app's info. The upload
     * runs on the io scheduler and its result is delivered on the main thread. A response with an
     * upload key triggers uploadKey. Upload errors are ignored and the log is left in place.
     */
    private void upload() {

        if (getFile() == null) return;

        UploadModel uploadModel =  new UploadModel.Builder().
                withFileType(UploadModel.FILE)
                .withOperation("crash")
                .withLocalPath(getFile().getAbsolutePath())
                .buildWithAppInfo(BaseApp.getInstance());

        UploadUtils.uploadCrashFile(UpLoadConfig.getParameter(), uploadModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetObserver<UploadModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UploadModel responseData) {
                        // A null response ends the chain here, so the log is kept for a later
                        // report().
                        if (responseData == null) return;
                        uploadKey(responseData.getUploadKey());
                    }

                    @Override
                    public void onError(HttpException ex) {

                    }
                });
    }


    /**
     * Posts the upload key as sourceid, together with the OS release, the current time in
     * milliseconds as a string, and the device model. Any exception thrown while building or
     * subscribing to the request is printed and swallowed.
     */
    private void uploadKey(String key) {
        try {
            RetrofitFactory
                    .getRetrofit(ApiHost.getBaseUrl()).create(ICrashService.class)
                    .diagnose(key, Build.VERSION.RELEASE, System.currentTimeMillis() + "", Build.MODEL).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new NetObserver<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody networkDiagnoseResult) {
                            // Once the key is accepted the log is removed, so the next write()
                            // starts a new log.
                            getFile().delete();
                        }
                        @Override
                        public void onError(HttpException e) {
                            // deleteOnExit only marks the log for deletion when the process ends,
                            // so a failed post leaves it on disk for the rest of this run.
                            getFile().deleteOnExit();
                        }
                    });
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }


    /**
     * Entry point of the upload chain: a GET to the crash-check endpoint. Request errors are only
     * logged.
     */
    public void report() {
        KLog.d("report....");

        RetrofitFactory
                .getRetrofit(ApiHost.getBaseUrl())
                .create(ICrashService.class)
                .crash().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetObserver<CrashResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CrashResponse crashResponse) {
                        // When the data flag is false nothing is sent, and the log keeps growing
                        // with each later write().
                        if (crashResponse.isData())
                            upload();
                    }

                    @Override
                    public void onError(HttpException e) {
                        KLog.d(e.getMessage());
                    }
                });
    }

    /**
     * Runs on a new thread so the caller, usually a crash handler, does not wait on disk I/O. It
     * returns silently when there is no external cache directory or when the crash directory
     * cannot be created.
     */
    public void write(final Throwable exceptionInfo) {
        new Thread() {
            @Override
            public void run() {
                File externalCacheDir = context.getExternalCacheDir();
                if (externalCacheDir == null) {
                    return;
                }
                File dir = new File(externalCacheDir.getAbsolutePath() + File.separator + "crash");
                if (!dir.exists()) {
                    boolean mkdirs = dir.mkdirs();
                    if (!mkdirs) {
                        return;
                    }
                }
                long current = System.currentTimeMillis();
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(current));
                File file = new File(dir, "crash.log");
                PrintWriter pw;
                try {
                    // Opening the FileWriter in append mode adds each crash to the same log. Each
                    // entry holds the time, version name, version code, Android release, SDK
                    // level, manufacturer, model and then the stack trace.
                    pw = new PrintWriter(new BufferedWriter(new FileWriter(file, true)));
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
                    pw.println("发生异常时间：" + time);
                    pw.println("应用版本：" + packageInfo.versionName);
                    pw.println("应用版本号：" + packageInfo.versionCode);
                    pw.println("android版本号：" + Build.VERSION.RELEASE);
                    pw.println("android版本号API：" + Build.VERSION.SDK_INT);
                    pw.println("手机制造商:" + Build.MANUFACTURER);
                    pw.println("手机型号：" + Build.MODEL);
                    exceptionInfo.printStackTrace(pw);
                    // Closing flushes the BufferedWriter. Without it the buffered entry would not
                    // reach the file.
                    pw.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.start();

    }


}
