/*
 * Supplies the upload Parameter as an Observable. After initParameter has run, the in-memory
 * parameter is replayed. Otherwise a fresh Observable reads the JSON saved in shared preferences
 * and decodes it with Gson, or fails with an IllegalArgumentException when nothing is stored. That
 * fallback reads through UploadSharedPre, which must first have been given an Application through
 * init.
 */
package io.heart.upload;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;

import io.reactivex.Observable;

public class UpLoadConfig {
    public static Observable<Parameter> observableToken = null;

    public static Observable<Parameter> getParameter() {
        return observableToken == null ? Observable.create(emitter -> {
            if (emitter == null || emitter.isDisposed()) return;
            String token = UploadSharedPre.getParameter();
            if (!TextUtils.isEmpty(token)) {
                Parameter getTokenBean = new Gson().fromJson(token, Parameter.class);
                emitter.onNext(getTokenBean);
                emitter.onComplete();
            } else {
                emitter.onError(new IllegalArgumentException("no parameter can upload"));
                emitter.onComplete();
            }
        }) : observableToken;
    }


    public static void initParameter(Application context, Parameter parameter) {
        UploadSharedPre.init(context);
        UploadSharedPre.setParameter(new Gson().toJson(parameter));
        // Later getParameter calls reuse this instance and do not read storage again.
        observableToken = Observable.just(parameter);
    }
}
