/*
 * Converts any throwable from a network call into an HttpException with a code and a user-facing
 * message. Retrofit HTTP errors whose status is in HTTPCODE have their error body parsed as
 * ErrorBody JSON; other statuses go to the parent handler. API exceptions keep their own code and
 * message, while local runtime and network exceptions get fixed codes and messages. Anything left
 * with a usable message goes to the parent; the rest is reported as a parse failure with code 433.
 */
package io.heart.config.http.exception;

import android.text.TextUtils;

import com.google.gson.Gson;

import io.heart.config.http.model.ErrorBody;
import io.heart.http.ApiException;
import io.heart.http.HttpConfiguration;
import io.heart.http.HttpException;
import io.heart.http.NetExceptionHandler;
import io.heart.http.UserRuntimeException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.util.HashSet;
import java.util.Objects;

public class HttpExceptionHandler extends NetExceptionHandler {
    public static final int USER_DEFINE_ERROR_FORBIDDEN = 10031;
    public static final int USER_DEFINE_THIRD_BIND_PHONE = 20001;
    public static final int SER_DEFINE_ERROR_422 = 422;
    public static final int SER_DEFINE_ERROR_423 = 423;

    public static final int USER_EXCEPTION = 433;
    public static final int GAME_KILLER_FORBIDEN = 43000;

    /**
     * Statuses whose error body is read as ErrorBody JSON; any other Retrofit status is handed to
     * the parent handler.
     */
    public static final HashSet<Integer> HTTPCODE = new HashSet<>();

    static {
        HTTPCODE.add(400);
        HTTPCODE.add(401);
        HTTPCODE.add(404);
        HTTPCODE.add(409);
        HTTPCODE.add(422);
        HTTPCODE.add(429);
        HTTPCODE.add(410);
        HTTPCODE.add(420);
    }

    @Override
    public HttpException handleException(Throwable e) {
        // Shared by every branch and wraps the original throwable; the branches that delegate to
        // super discard it.
        HttpException httpException = new HttpException(e);

        if (e instanceof retrofit2.HttpException) {
            retrofit2.HttpException httpEx = (retrofit2.HttpException) e;
            // Set first so the HTTP status stays as the code when body parsing fails or yields no
            // message; e.g. a 404 with an unreadable body returns code 404 with the fallback
            // message.
            httpException.setCode(httpEx.code());

            if (HTTPCODE.contains(httpEx.code())) {
                try {
                    Gson gson = new Gson();
                    // A null error body makes requireNonNull throw, and the catch turns that into
                    // the fallback message.
                    ErrorBody info = gson.fromJson(Objects.requireNonNull(httpEx.response().errorBody()).string(),
                            ErrorBody.class);
                    if (info != null && !TextUtils.isEmpty(info.getErrorMessage())) {
                        // The server's own error code replaces the HTTP status only when the body
                        // also carries a non-empty message.
                        httpException.setCode(info.getErrorCode());
                        httpException.setMessage(info.getErrorMessage());

                        // Here extra wins over extraData, which is the reverse of the order used
                        // in the ExtraApiException branch.
                        if (info.getExtra() != null) {
                            httpException.setExtraData(info.getExtra());
                        } else {
                            httpException.setExtraData(info.getExtraData());
                        }
                    } else {
                        httpException.setMessage("服务器出了点小差");
                    }
                } catch (Exception ex) {
                    httpException.setMessage("服务器出了点小差");
                }
                return httpException;
            } else {
                return super.handleException(e);
            }
        } else if (e instanceof ApiException) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                httpException.setMessage(e.getMessage());
            } else {
                httpException.setMessage("服务器出了点小差");
            }
            httpException.setCode(((ApiException) e).getCode());
            return httpException;
        } else if (e instanceof ExtraApiException) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                httpException.setMessage(e.getMessage());
            } else {
                httpException.setMessage("服务器出了点小差");
            }

            httpException.setCode(((ExtraApiException) e).getCode());
            // extra_data is preferred, and extra is used only when extra_data is null.
            if (((ExtraApiException) e).getExtra_data() != null) {
                httpException.setExtraData(((ExtraApiException) e).getExtra_data());
            } else {
                httpException.setExtraData(((ExtraApiException) e).getExtra());
            }
            return httpException;
        } else if (e instanceof UserRuntimeException) {
            // Reported as 422 with the exception's message kept as is, even when that message is
            // null.
            httpException.setCode(SER_DEFINE_ERROR_422);
            httpException.message = e.getMessage();
            return httpException;
        } else if (e instanceof DataRuntimeException) {
            httpException.setCode(USER_EXCEPTION);
            httpException.message = e.getMessage();
            return httpException;
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            httpException.setCode(9999);
            httpException.message = "没有网络，请检查网络设置";
            return httpException;
        } else if (e instanceof GeneralSecurityException) {
            httpException.setCode(9999);
            httpException.message = "General";
            return httpException;
        } else if (e instanceof SocketTimeoutException) {
            httpException.setCode(TIMEOUT_ERROR);
            httpException.setMessage("请求超时，请检查网络设置");
            return httpException;
        } else if (e instanceof IOException) {
            // Any remaining IOException gets code 433 with the no-network message.
            httpException.setCode(USER_EXCEPTION);
            httpException.setMessage("没有网络，请检查网络设置");
            return httpException;
        } else if (!TextUtils.isEmpty(e.getMessage())
                && !(e instanceof NullPointerException
                && e.getMessage().contains("The mapper function returned a null value"))) {
            // Reached for a non-empty message, unless it is the mapper-null NullPointerException;
            // e.g. an IllegalStateException("x") goes to super.
            return super.handleException(e);
        }
        // Empty message or a null value from a mapper: treated as a parse failure
        if (HttpConfiguration.getBuilder().isDebug()) {
            httpException.setMessage("解析失败");
        } else {
            httpException.setMessage("数据包含非法数据");
        }
        // Both the debug and the release texts share code 433.
        httpException.setCode(USER_EXCEPTION);
        return httpException;
    }
}
