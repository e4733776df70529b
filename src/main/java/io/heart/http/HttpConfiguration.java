package io.heart.http;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Authenticator;
import okhttp3.Interceptor;

/**
 * Settings for the shared HTTP client, set once at application start through the Builder.
 * build() makes them current; RetrofitFactory builds its client from whatever is current.
 */
public class HttpConfiguration {

    /**
     * Used until build() is called: no host, default handler, 15 s timeouts.
     */
    private static volatile Builder sBuilder = new Builder();

    public final Builder builder;

    private HttpConfiguration(Builder builder) {
        this.builder = builder;
    }

    /**
     * The settings of the last built configuration.
     */
    public static Builder getBuilder() {
        return sBuilder;
    }

    public static class Builder {
        public Context context;
        public Authenticator authenticator;
        public final List<Interceptor> interceptors = new ArrayList<>();
        public NetExceptionHandler netExceptionHandler = new NetExceptionHandler();
        public long connectTimeout = 15_000;
        public long writeTimeout = 15_000;
        public long readTimeout = 15_000;
        public boolean retryOnConnectionFailure = true;
        public boolean debug;
        public IHost host;

        public Builder setContext(Context context) {
            this.context = context == null ? null : context.getApplicationContext();
            return this;
        }

        public Builder setAuthenticator(Authenticator authenticator) {
            this.authenticator = authenticator;
            return this;
        }

        /**
         * Adds an interceptor; interceptors run in the order they were added.
         */
        public Builder setInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder setNetExceptionHandler(NetExceptionHandler netExceptionHandler) {
            this.netExceptionHandler = netExceptionHandler;
            return this;
        }

        /**
         * Timeouts are in milliseconds.
         */
        public Builder setConnectTimeout(long connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setWriteTimeout(long writeTimeout) {
            this.writeTimeout = writeTimeout;
            return this;
        }

        public Builder setReadTimeout(long readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder setRetryOnConnectionFailure(boolean retryOnConnectionFailure) {
            this.retryOnConnectionFailure = retryOnConnectionFailure;
            return this;
        }

        /**
         * Debug mode logs every request and response body.
         */
        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setHost(IHost host) {
            this.host = host;
            return this;
        }

        public NetExceptionHandler getNetExceptionHandler() {
            return netExceptionHandler;
        }

        public IHost getHost() {
            return host;
        }

        public boolean isDebug() {
            return debug;
        }

        /**
         * Makes these settings current. Retrofit instances made from earlier settings are dropped.
         */
        public HttpConfiguration build() {
            sBuilder = this;
            RetrofitFactory.reset();
            return new HttpConfiguration(this);
        }
    }
}
