/*
 * Runs the update check as an asynchronous HTTP GET on one shared OkHttp client and tags the
 * request with device and app headers. It hands the response body text to the base class through
 * onResponse, and an IO failure through onError.
 */
package io.heart.update;

import android.os.Build;

import io.heart.config.http.header.CookieIntercepter;
import io.heart.config.http.header.HeaderInterceptor;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.DeviceUtil;
import io.heart.kit.utils.SystemUtil;
import io.heart.kit_update.base.CheckWorker;
import io.heart.kit_update.model.CheckEntity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpCheckWorker extends CheckWorker {
    /**
     * Built once in the static block and shared by all checks; the header interceptor is added
     * before the body-level logger.
     */
    public static OkHttpClient sOkClient;

    static {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs headers and full request and response bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        sOkClient = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(loggingInterceptor)
                .build();
    }

    @Override
    public boolean useAsync() {
        return true;
    }

    @Override
    public void asyncCheck(CheckEntity entity) {
        Request request = new Request.Builder()
                .addHeader("device_platform", "android")
                .addHeader("udid", DeviceUtil.getDeviceLongUuId(BaseApp.getInstance()))
                .addHeader("device_type", CookieIntercepter.AddCookiesInterceptor.toHeaderValue(Build.MODEL))
                .addHeader("device_brand", CookieIntercepter.AddCookiesInterceptor.toHeaderValue(Build.MANUFACTURER))
                .addHeader("os_version", Build.VERSION.RELEASE)
                .addHeader("app_version", SystemUtil.getApkVersionName(BaseApp.getInstance()))
                .url(entity.getUrl())
                .get()
                .build();

        Call call = sOkClient.newCall(request);
        // enqueue runs the call on OkHttp's dispatcher thread, so onError and onResponse are
        // invoked off the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any status code is passed on as body text. A response without a body triggers
                // neither onResponse nor onError.
                if (response != null && response.body() != null) {
                    // Qualified with the outer class because the anonymous Callback has its own
                    // onResponse with different parameters.
                    OkHttpCheckWorker.this.onResponse(response.body().string());
                }
            }
        });
    }
}
