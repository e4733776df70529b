package io.heart.http;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hands out one Retrofit per base URL, all sharing one OkHttpClient built from the current
 * HttpConfiguration. Calls are made synchronously on the subscribing thread, so callers choose the
 * scheduler with subscribeOn.
 */
public class RetrofitFactory {

    private static final Map<String, Retrofit> RETROFITS = new HashMap<>();
    private static OkHttpClient sClient;

    /**
     * hostIndex is passed to the configured IHost, e.g. 0 for the API server.
     */
    public static Retrofit getRetrofit(int hostIndex) {
        IHost host = HttpConfiguration.getBuilder().getHost();
        if (host == null) {
            throw new IllegalStateException("HttpConfiguration has no host: build it at application start");
        }
        return getRetrofit(host.getBaseServerUrl(hostIndex));
    }

    public static synchronized Retrofit getRetrofit(String baseUrl) {
        Retrofit retrofit = RETROFITS.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            RETROFITS.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    private static OkHttpClient getClient() {
        if (sClient == null) {
            HttpConfiguration.Builder config = HttpConfiguration.getBuilder();
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(config.writeTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(config.retryOnConnectionFailure);
            for (Interceptor interceptor : config.interceptors) {
                builder.addInterceptor(interceptor);
            }
            if (config.authenticator != null) {
                builder.authenticator(config.authenticator);
            }
            if (config.debug) {
                builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
            }
            sClient = builder.build();
        }
        return sClient;
    }

    /**
     * Forgets the client and every Retrofit, so the next call uses the current configuration.
     */
    static synchronized void reset() {
        sClient = null;
        RETROFITS.clear();
    }
}
