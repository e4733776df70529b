/*
 * Sets up the app's HTTP layer when the application starts. onCreate first restores a saved host
 * into ApiHost, then builds the HTTP client configuration with the token authenticator, the
 * header, forbidden and cookie interceptors, and a network exception handler. Finally it registers
 * the page-origin lifecycle callback.
 */
package io.heart.config.http;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.socks.library.KLog;

import io.heart.config.http.constants.ApiConstant;
import io.heart.config.http.constants.ApiHost;
import io.heart.config.http.exception.HttpExceptionHandler;
import io.heart.config.http.header.CookieIntercepter;
import io.heart.config.http.header.HeaderInterceptor;
import io.heart.config.http.header.pagefrom.AppPageFromManager;
import io.heart.config.http.interceptor.ForbiddenInterceptor;
import io.heart.http.HttpConfiguration;
import io.heart.kit.origin.IApplicationDelegate;

public class HttpApplicationDelegate implements IApplicationDelegate {

    /**
     * Walks the running app processes and keeps the name of the one whose pid equals this
     * process's pid; if none matches, the empty string is returned.
     */
    private String getCurrentProcessName(Application application) {
        String processName = "";
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess: mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                processName = appProcess.processName;
            }
        }
        return processName;
    }

    @Override
    public void onCreate(Application application) {
        // initHost runs before initRetrofit, so any saved host is already in ApiHost.HOST when the
        // configuration is built.
        initHost();
        initRetrofit(application);
        initWorkManager(application);
        AppPageFromManager.getInstance().initLifeCallback(application);
    }

    @Override
    public void onLowMemory() {

    }

    // Replaces the default host with one saved earlier, if any
    private void initHost(){
        KLog.w("123","initHost");
        String host= HttpCache.getHost();
        // TextUtils.isEmpty is true for both null and "", so a missing saved host leaves the
        // default in place.
        if(!TextUtils.isEmpty(host)){
            ApiHost.HOST=host;
        }
    }

    private void initWorkManager(Application application) {

    }


    /**
     * Any exception thrown while building the configuration is caught and printed here, so
     * application start-up carries on without it.
     */
    private void initRetrofit(Application application) {
        KLog.d("IApplicationDelegate");
        try {
            ApiConstant apiConstant = new ApiConstant();
            // The authenticator, four interceptors and exception handler are passed in this order
            // to one builder before build().
            HttpConfiguration httpConfiguration = new HttpConfiguration.Builder()
                    .setContext(application)
                    .setAuthenticator(new TokenAuthenticator())
                    .setInterceptor(new HeaderInterceptor())
                    .setInterceptor(new ForbiddenInterceptor())
                    .setInterceptor(new CookieIntercepter.AddCookiesInterceptor())
                    .setInterceptor(new CookieIntercepter.ReceivedCookiesInterceptor())
                    .setNetExceptionHandler(new HttpExceptionHandler())
                    .setConnectTimeout(1000 * 15)
                    .setWriteTimeout(1000 * 15)
                    .setReadTimeout(1000 * 15)
                    .setRetryOnConnectionFailure(false)
                    .setDebug(false)
                    .setHost(apiConstant)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
