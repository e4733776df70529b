/*
 * Two OkHttp interceptors that share state through HttpCache. AddCookiesInterceptor stamps every
 * outgoing request with device and app headers and, unless the URL is white-listed, adds the
 * cached token. ReceivedCookiesInterceptor inspects responses from the account host and stores
 * their matching Set-Cookie headers into HttpCache.
 */
package io.heart.config.http.header;

import android.os.Build;
import android.text.TextUtils;

import com.socks.library.KLog;

import io.heart.config.http.HttpCache;
import io.heart.config.http.constants.ApiHost;
import io.heart.config.http.model.URLWhiteList;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.DeviceUtil;
import io.heart.kit.utils.PreUtils;
import io.heart.kit.utils.SystemUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashSet;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CookieIntercepter {

    /**
     * 添加Cookie拦截器
     */
    public static class AddCookiesInterceptor implements Interceptor {

        public URLWhiteList urlWhiteList = new URLWhiteList();

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Starts from the incoming request so its existing headers are kept and the device
            // headers are appended to them.
            Request.Builder builder = chain.request().newBuilder();
            String checkURL = chain.request().url().toString();

            builder.addHeader("device_platform", "android");
            builder.addHeader("udid", DeviceUtil.getDeviceLongUuId(BaseApp.getInstance()));
            // Model and manufacturer are escaped because OkHttp rejects header values that contain
            // control or non-ASCII characters; the other values are added raw.
            builder.addHeader("device_type", toHeaderValue(Build.MODEL));
            builder.addHeader("device_brand", toHeaderValue(Build.MANUFACTURER));
            builder.addHeader("os_version", Build.VERSION.RELEASE);
            builder.addHeader("app_version", SystemUtil.getApkVersionName(BaseApp.getInstance()));
            builder.addHeader("imei", DeviceUtil.getAndroidIMEI(BaseApp.getInstance()));
            builder.addHeader("inviteCode", PreUtils.getString(BaseApp.getInstance(), "inviteCode",""));
            builder.addHeader("channel", SystemUtil.getChannel(BaseApp.getInstance()));

            // White-listed URLs still get the device headers but never the token.
            if (urlWhiteList.checkInWhiteList(checkURL)) {
                KLog.d("123", "Filter Cookie url:" + checkURL);

                return chain.proceed(builder.build());
            }

            String token = HttpCache.getT();

            // An empty or missing token adds no header at all rather than an empty one.
            if (!TextUtils.isEmpty(token)) {
                builder.addHeader("token", token);
            }
            return chain.proceed(builder.build());
        }

        /**
         * Encodes the string as UTF-8 and keeps each byte that is printable ASCII or a tab; every
         * other byte becomes %XX in upper-case hex. E.g. "é" (bytes 0xC3 0xA9) becomes "%C3%A9",
         * while a space stays unchanged.
         */
        public static String toHeaderValue(String value) {
            byte[] bytes = value.getBytes(Charset.forName("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking turns Java's signed byte into 0..255; without it 0xC3 would be -61, and
                // both the range check and the hex split would go wrong.
                int c = b & 0xff;
                if ((c > 0x1f || c == '\t') && c < 0x7f) {
                    sb.append((char) c);
                } else {
                    sb.append('%').append("0123456789ABCDEF".charAt(c >> 4))
                            .append("0123456789ABCDEF".charAt(c & 0xf));
                }
            }
            return sb.toString();
        }
    }


    /**
     * 接收Cookie拦截器
     */
    public static class ReceivedCookiesInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String checkURL = request.url().toString();
            // The request goes out unchanged; cookies are only read from the response once it
            // comes back.
            Response originalResponse = chain.proceed(request);

            // 这里获取请求返回的cookie
            if (checkURL.contains(ApiHost.HOST) || checkURL.contains(ApiHost.HOST)) {
                KLog.d("123", "API set cookie :"
                        + ",checkURL:" + checkURL);

                // Keeps only Set-Cookie headers that contain "c=", and duplicates collapse in the
                // set; if none match, the cache is left untouched rather than cleared.
                if (!originalResponse.headers("Set-Cookie").isEmpty()) {
                    HashSet<String> cookies = new HashSet<>();

                    for (String header : originalResponse.headers("Set-Cookie")) {
                        if (header.contains("c=")) {
                            KLog.d("123", "cookie ");
                            cookies.add(header);
                        }
                    }

                    if (!cookies.isEmpty()) {
                        long startTime = System.currentTimeMillis();
                        HttpCache.putCookie(cookies);
                        KLog.d("123", "OkHttp put Cookie Time Cos: "
                                + (System.currentTimeMillis() - startTime) + "ms");
                    }
                }
            }

            // The response is returned unmodified whether or not any cookies were cached.
            return originalResponse;
        }
    }
}
