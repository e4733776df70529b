package io.heart.config.http.interceptor;

import android.text.TextUtils;

import com.google.gson.Gson;

import io.heart.config.http.exception.HttpExceptionHandler;
import io.heart.config.http.model.ErrorBody;
import io.heart.http.ApiException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stops a request that the server answers with 403 Forbidden (account or device banned): the
 * response is closed and an ApiException is thrown with the server's code and message, so the
 * observer gets the reason instead of a bare HTTP error. The code falls back to
 * USER_DEFINE_ERROR_FORBIDDEN when the body has none.
 */
public class ForbiddenInterceptor implements Interceptor {
    public static final int HTTP_FORBIDDEN = 403;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() != HTTP_FORBIDDEN) {
            return response;
        }
        int code = HttpExceptionHandler.USER_DEFINE_ERROR_FORBIDDEN;
        String message = "账号已被禁止访问";
        try {
            ErrorBody body = new Gson().fromJson(response.peekBody(64 * 1024).string(), ErrorBody.class);
            if (body != null) {
                if (!TextUtils.isEmpty(body.getErrorMessage())) {
                    message = body.getErrorMessage();
                }
                if (body.getErrorCode() != 0) {
                    code = body.getErrorCode();
                }
            }
        } catch (Exception ignored) {
            // Not an ErrorBody: the default reason is used.
        }
        response.close();
        throw new ApiException(code, message);
    }
}
