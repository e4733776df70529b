/*
 * OkHttp calls authenticate when a response asks for authentication. The body is parsed into a
 * BaseResponse, or replaced by one with an empty message. Registered listeners then get it unless
 * the URL is the follow-info endpoint. No retry request is ever returned.
 */
package io.heart.config.http;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.socks.library.KLog;

import io.heart.config.http.constants.ApiConstant;
import io.heart.config.http.exception.DataRuntimeException;
import io.heart.http.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Notifies the token listeners about an unauthorized response and then fails the request.
 */
public class TokenAuthenticator implements Authenticator {

    @Nullable
    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        String url=response.request().url().toString();
        BaseResponse result = null;
        if (response.body() != null) {
            try {
                // string() reads the whole body once; any read or Gson failure falls back to an
                // empty message.
                result = new Gson().fromJson(response.body().string(), BaseResponse.class);
            } catch (Exception e) {
                result = new BaseResponse<>();
                result.setMsg("");
            }
        } else {
            result = new BaseResponse<>();
            result.setMsg("");
        }
        // an empty body parses to null
        if (result == null) {
            result = new BaseResponse<>();
            result.setMsg("");
        }
        if(!isIgnoreUrl(url)){
            for (ITokenListener listener : iTokenListeners) {
                listener.refresh(result);
            }
        }
        // Throwing rather than returning a request stops OkHttp from retrying; the caller sees the
        // server message, or "" when none was parsed.
        throw new DataRuntimeException(result.getMsg());
    }

    @SuppressLint("WrongConstant")
    private boolean isIgnoreUrl(String url){
        if(TextUtils.isEmpty(url)){
            return false;
        }
        // For example, getHostUrl(1) + "v1/follow/info?id=3" matches, so listeners are skipped for
        // that request.
        if(url.contains(ApiConstant.getHostUrl(1)+"v1/follow/info")){
            KLog.d("李明401"+url);
            return true;
        }
        return false;
    }


    public interface ITokenListener{
        void refresh(BaseResponse baseResponse);
    }

    /**
     * Static, so listeners added from anywhere are shared by every TokenAuthenticator instance and
     * called in the order they were added.
     */
    public static List<ITokenListener> iTokenListeners = new ArrayList<>();
    public static void addTokenListener(ITokenListener iTokenListener){
        iTokenListeners.add(iTokenListener);
    }
}
