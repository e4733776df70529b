/*
 * Decodes a JSON body into an instance of clazz with one shared static Gson as soon as a subclass
 * is constructed. A successful decode goes to onSuccess, and an empty body or a caught exception
 * goes to onFailure with a message.
 */
package io.speak.mediator_bean.data;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.socks.library.KLog;

public abstract class BodyParser<T> {

    public static Gson mGson = new Gson();

    public BodyParser(String body, Class<T> clazz) {

        // Parsing runs inside the superclass constructor, before subclass field initializers run,
        // so callbacks must not rely on subclass fields.
        parser(body,clazz);

    }

    public abstract void onSuccess(T obj);

    public void onFailure(String error) {

    }

    public void parser(String body, Class<T> clazz) {

        if (TextUtils.isEmpty(body)) {

            onFailure("服务器返回错误.");

        } else {
            // When isDebug returns true, exceptions from Gson or from onSuccess propagate to the
            // caller instead of becoming onFailure.
            if (isDebug()) {
                onSuccess(mGson.fromJson(body, clazz));
            } else {
                try {
                    // The try also covers onSuccess, so an exception thrown by the callback is
                    // reported as a parse error.
                    onSuccess(mGson.fromJson(body, clazz));

                } catch (Exception e) {

                    KLog.e("BodyError : " + e.getMessage());

                    onFailure("解析错误");
                }

            }
        }
    }

    public boolean isDebug() {

        return false;
    }


}
