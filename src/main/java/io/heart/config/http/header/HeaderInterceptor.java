/*
 * Rewrites each outgoing request. addUrl appends platform, version, page-tracking and app markers
 * to the query; addHeader sets User-Agent and Connection; addSignHeader builds a
 * path-plus-parameters string and adds the sign and ts headers. The signing string is taken from a
 * request built after addUrl, so it includes the added parameters. getRequestBody and isPlaintext
 * flatten a JSON or form POST body into key=value pairs for that string.
 */
package io.heart.config.http.header;

import android.os.Build;
import android.text.TextUtils;

import com.socks.library.KLog;

import io.heart.config.http.header.pagefrom.AppPageFromManager;
import io.heart.config.http.model.URLWhiteList;
import io.heart.kit.origin.BaseApp;
import io.heart.kit.utils.SystemUtil;

import java.io.EOFException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Iterator;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public class HeaderInterceptor implements Interceptor {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public URLWhiteList uRlWhileList = new URLWhiteList();
    /**
     * Compared as exact strings with the body's content type, so a type written with different
     * spacing or case does not match and the body is left out of the signing string.
     */
    public String jsonMediaType = "application/json;charset=UTF-8";
    public String formMediaType = "application/x-www-form-urlencoded";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        Request.Builder builder = originRequest.newBuilder();

        String versionName = SystemUtil.getApkVersionName(BaseApp.getInstance());
        addUrl(builder, originRequest.url().toString(), versionName);
        // Snapshot taken after the URL rewrite and before the headers are added; the signing
        // string reads only its URL, method and body.
        Request request = builder.build();
        addHeader(builder, versionName);
        addSignHeader(request, builder);
        return chain.proceed(builder.build());
    }

    private void addHeader(Request.Builder builder, String versionName) {
        String model = "AndroidOS";

        try {
            model = URLEncoder.encode(Build.MODEL, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Uses the URL-encoded model, or "AndroidOS" if encoding fails, and the okhttp version in
        // it is a fixed literal.
        builder.addHeader("User-Agent", "CHATAPP/" + versionName + " (" + model + ", Android " +
                Build.VERSION.RELEASE + ", okhttp/3.8.1)");
        builder.addHeader("Connection", "close");
    }

    private void addSignHeader(Request originRequest, Request.Builder builder) {

        HttpUrl url = originRequest.url();
        String apiPath = url.encodedPath();
        String method = originRequest.method();

        // Records whether body parameters were appended, so URL query parameters that follow need
        // an "&" separator.
        boolean hasQuery = false;
        if ("POST".equals(method)) {
            String postBody = getRequestBody(originRequest);
            if (!TextUtils.isEmpty(postBody)) {
                apiPath += "?" + postBody;
                hasQuery = true;
            }
        }

        // Because addUrl always appends __app, the query is never empty here. E.g. path /api/x,
        // body a=1 and query b=2 give /api/x?a=1&b=2; with no body the result is /api/x?b=2.
        String queryStr = url.query();
        if (!TextUtils.isEmpty(queryStr)) {
            if (hasQuery) {
                apiPath += "&";
            }

            if (apiPath.contains("?")) {
                apiPath += queryStr;
            } else {
                apiPath += ("?" + queryStr);
            }
        }

        KLog.d("result..." + apiPath);

        // Whole seconds since the epoch.
        String unixTime = String.valueOf(System.currentTimeMillis() / 1000);
        // No signature is computed, so the placeholder value is always sent
        String sign = "";

        if (TextUtils.isEmpty(sign)) {
            sign = "signature-failed";
        }

        builder.addHeader("sign", sign);
        builder.addHeader("ts", unixTime);
    }

    private void addUrl(Request.Builder builder, String originUrl, String version) {

        String url = originUrl;

        if (!TextUtils.isEmpty(version)) {
            if (!url.contains("?")) {
                url += "?__plat=android&__version=" + version;
            } else {
                if (!url.contains("&__plat=android&__version=")) {
                    url += "&__plat=android&__version=" + version;
                }
            }
        }

        KLog.w("tracer", "pageFromId:[" + AppPageFromManager.getInstance().getPageFromId() + "],pageCurrentId:"
                + "[" + AppPageFromManager.getInstance().getPageCurrentId() + "]");

        // The page-tracking string is appended as it is, without any encoding, as raw query text.
        String appHeader = AppPageFromManager.getInstance().getHeader();

        if (!TextUtils.isEmpty(appHeader)) {
            if (!url.contains("?")) {
                url += "?" + appHeader;
            } else {
                url += "&" + appHeader;
            }
        }

        // Appended unconditionally, even if the URL already has it, so every request sent carries
        // __app.
        if (!url.contains("?")) {
            url += "?__app=chatapp";
        } else {
            url += "&__app=chatapp";
        }

        builder.url(url);
    }


    /**
     * Samples at most 64 bytes copied out of the buffer and checks up to 16 code points, leaving
     * the buffer itself unread. Any control character other than whitespace, or an EOFException
     * while reading, counts as not plaintext.
     */
    private boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    public String getRequestBody(Request request) {
        RequestBody requestBody = request.body();

        // A request with no body or no content type, such as a GET, adds nothing to the signing
        // string.
        if (requestBody == null || requestBody.contentType() == null) {
            return "";
        }

        String type = requestBody.contentType().toString();
        StringBuilder putString = new StringBuilder();

        if (!TextUtils.equals(type, jsonMediaType) && !TextUtils.equals(type, formMediaType)) {
            return "";
        }

        Buffer requestBuffer = new Buffer();

        try {
            // Serialises the body into a scratch buffer; if an IOException occurs, putString stays
            // empty and the method returns "".
            requestBody.writeTo(requestBuffer);
            // Uses the content type's charset, falling back to UTF-8 when it names none.
            Charset charset = requestBody.contentType().charset(UTF8);

            if (isPlaintext(requestBuffer)) {
                putString = new StringBuilder(requestBuffer.readString(charset));
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            requestBuffer.close();
        }

        StringBuilder buffer = new StringBuilder();

        if (!TextUtils.isEmpty(putString.toString())) {
            if (TextUtils.equals(type, jsonMediaType)) {
                try {
                    // Keys are joined as key=value with "&" in the object's iteration order; e.g.
                    // {"a":1,"b":"x"} gives a=1&b=x. A parse failure in the constructor leaves the
                    // result empty.
                    JSONObject jsonObject = new JSONObject(putString.toString());
                    Iterator<String> keys = jsonObject.keys();

                    boolean first = true;

                    while (keys.hasNext()) {
                        String key = keys.next();

                        if (!first) {
                            buffer.append("&");
                        }

                        first = false;
                        buffer.append(key);
                        buffer.append("=");
                        buffer.append(jsonObject.getString(key));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // Form bodies are URL-decoded as a whole, so "+" becomes a space and %XX is
                    // decoded; e.g. "a=1&b=x%2By" yields "a=1&b=x+y".
                    buffer = new StringBuilder(URLDecoder.decode(putString.toString(), "Utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }

        KLog.d("buffer" + buffer);

        return buffer.toString();
    }
}
