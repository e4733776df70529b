/*
 * Maps a failed request to an HttpException by testing the throwable's class in a fixed order,
 * where the first match wins. HTTP status errors keep their status as the code, and other failures
 * get one of the constants below. NetObserver and NetSingleObserver reach it through the handler
 * set on HttpConfiguration.
 */
package io.heart.http;

import android.text.TextUtils;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLException;

/**
 * Turns any failure of a request into an HttpException with a code and a readable message.
 * Applications extend it for their own server codes and set it on HttpConfiguration.
 */
public class NetExceptionHandler {
    /**
     * Codes start at 1000, above the three-digit HTTP statuses, so the code alone tells a local
     * failure from a server reply.
     */
    public static final int UNKNOWN_ERROR = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int SSL_ERROR = 1005;
    public static final int TIMEOUT_ERROR = 1006;

    public HttpException handleException(Throwable e) {
        HttpException ex = new HttpException(e);
        if (e instanceof retrofit2.HttpException) {
            // The HTTP status becomes the code, e.g. 404 gives "请求失败(404)".
            int code = ((retrofit2.HttpException) e).code();
            ex.setCode(code);
            // Statuses from 500 up get the server message, so 503 gives that text with "(503)",
            // while 401 gives the request-failed text.
            ex.setMessage(code >= 500 ? "服务器出了点小差(" + code + ")" : "请求失败(" + code + ")");
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            ex.setCode(PARSE_ERROR);
            ex.setMessage("数据解析错误");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex.setCode(NETWORK_ERROR);
            ex.setMessage("没有网络，请检查网络设置");
        } else if (e instanceof SocketTimeoutException) {
            ex.setCode(TIMEOUT_ERROR);
            ex.setMessage("请求超时，请检查网络设置");
        } else if (e instanceof SSLException) {
            ex.setCode(SSL_ERROR);
            ex.setMessage("证书验证失败");
        } else if (e instanceof IOException) {
            ex.setCode(NETWORK_ERROR);
            ex.setMessage("网络异常，请稍后重试");
        } else {
            ex.setCode(UNKNOWN_ERROR);
            // A null or empty message falls back to the fixed unknown-error text.
            ex.setMessage(TextUtils.isEmpty(e.getMessage()) ? "未知错误" : e.getMessage());
        }
        return ex;
    }
}
