package io.heart.kit_update.base;

import io.heart.kit_update.UpdateBuilder;
import io.heart.kit_update.model.CheckEntity;

/**
 * Fetches the update check response. UpdateBuilder creates one per check from the configured
 * class and runs it on a background thread. A worker either returns the body from check() or,
 * when useAsync() is true, starts its own request in asyncCheck() and answers later through
 * onResponse()/onError().
 */
public abstract class CheckWorker implements Runnable {
    public UpdateBuilder builder;
    public CheckEntity entity;

    public boolean useAsync() {
        return false;
    }

    /** Synchronous check: returns the response body. */
    public String check(CheckEntity entity) throws Exception {
        throw new UnsupportedOperationException("override check() or useAsync()/asyncCheck()");
    }

    public void asyncCheck(CheckEntity entity) {
    }

    @Override
    public void run() {
        if (useAsync()) {
            asyncCheck(entity);
            return;
        }
        try {
            onResponse(check(entity));
        } catch (Exception e) {
            onError(e);
        }
    }

    /** Parses the body with the builder's parser; a parse failure is reported as a check error. */
    public void onResponse(String response) {
        try {
            builder.onCheckResult(builder.getUpdateParser().parse(response));
        } catch (Exception e) {
            onError(e);
        }
    }

    public void onError(Throwable t) {
        builder.onCheckError(t);
    }
}
