package io.heart.http;

import io.reactivex.Observer;

/**
 * Observer for requests: failures arrive as an HttpException built by the configured
 * NetExceptionHandler, and completion needs no handling.
 */
public abstract class NetObserver<T> implements Observer<T> {

    @Override
    public void onError(Throwable e) {
        onError(HttpConfiguration.getBuilder().getNetExceptionHandler().handleException(e));
    }

    public abstract void onError(HttpException e);

    @Override
    public void onComplete() {
    }
}
