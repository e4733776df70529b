package io.heart.http;

import io.reactivex.SingleObserver;

/**
 * SingleObserver counterpart of NetObserver: failures arrive as an HttpException.
 */
public abstract class NetSingleObserver<T> implements SingleObserver<T> {

    @Override
    public void onError(Throwable e) {
        onError(HttpConfiguration.getBuilder().getNetExceptionHandler().handleException(e));
    }

    public abstract void onError(HttpException e);
}
