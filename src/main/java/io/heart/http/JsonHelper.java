package io.heart.http;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds JSON request bodies. Null fields are left out, so beans send only what was set.
 */
public class JsonHelper {
    /**
     * Exactly the content type HeaderInterceptor recognises as JSON when signing.
     */
    public static final MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
    public static final Gson GSON = new Gson();

    public static RequestBody getPostBody(Object bean) {
        return RequestBody.create(JSON, GSON.toJson(bean));
    }
}
