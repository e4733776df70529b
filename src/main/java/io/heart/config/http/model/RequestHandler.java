/*
 * Base callback for a request: subclasses must implement onSucceed and onError(String), while
 * onAddition and onError(HttpException) do nothing unless overridden. Subscriptions tied to the
 * request are collected in mDisposable.
 */
package io.heart.config.http.model;

import io.heart.http.HttpException;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class RequestHandler<T> {

    public CompositeDisposable mDisposable = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        mDisposable.add(disposable);
    }

    /**
     * Disposes each collected subscription; a CompositeDisposable cleared this way still accepts
     * new ones.
     */
    public void clear() {
        if (this.mDisposable != null) this.mDisposable.clear();
    }

    public abstract void onSucceed(T bean);

    public void onAddition(T bean) {

    }

    public void onError(HttpException exception) {
    }

    public abstract void onError(String msg);

}
