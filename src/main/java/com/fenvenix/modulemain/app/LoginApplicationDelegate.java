/*
 * At application start, registers a listener with TokenAuthenticator that inspects responses. On
 * result code 5000 it clears the stored token and cookie, shows the response message as a toast,
 * and posts a TokenFailEvent on the default EventBus. Handling goes through a one-item Observable
 * subscribed on the Android main thread. onLowMemory does nothing.
 */
package com.fenvenix.modulemain.app;

import android.app.Application;

import com.fenvenix.modulemain.event.TokenFailEvent;

import io.heart.config.http.HttpCache;
import io.heart.config.http.TokenAuthenticator;
import io.heart.kit.origin.IApplicationDelegate;
import io.heart.kit.utils.ToastUtil;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

public class LoginApplicationDelegate implements IApplicationDelegate {

    @Override
    public void onCreate(Application application) {
        // The placeholder item only moves the handling onto the main thread, where the toast is
        // shown; any error thrown there is printed rather than rethrown.
        TokenAuthenticator.addTokenListener(response -> Observable.just("")
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (null == application) {
                        return;
                    }

                    // 登录失效
                    if (null != response) {
                        // Storage is cleared before the event is posted, so event subscribers
                        // already see an empty token and cookie. A null response or any other code
                        // has no effect.
                        if (response.getResultCode() == 5000) {
                            HttpCache.putT("");
                            HttpCache.putCookie(null);
                            ToastUtil.showToast(application, response.getMsg());
                            EventBus.getDefault().post(new TokenFailEvent());
                            return;
                        }
                    }

                }, Throwable::printStackTrace));
    }

    @Override
    public void onLowMemory() {

    }
}
