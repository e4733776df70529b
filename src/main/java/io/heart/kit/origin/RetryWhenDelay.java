/*
 * Retry policy for RxJava retryWhen: each error becomes a timer whose delay grows with the attempt
 * number, until the attempts, counting the first, reach maxTryCount. With maxTryCount 3, the first
 * two errors are retried and the third is re-emitted, which ends the stream.
 */
package io.heart.kit.origin;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RetryWhenDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
    /**
     * Starts at 1 for the first attempt and is never reset, so a reused instance continues from
     * its earlier count.
     */
    public int tryCount;
    public final int maxTryCount;
    public final long retryDelayMillis;
    public long tryTimeDelay;

    public RetryWhenDelay(int maxTryCount, long retryDelayMillis) {
        this.maxTryCount = maxTryCount;
        this.retryDelayMillis = retryDelayMillis;
        this.tryCount = 1;
        this.tryTimeDelay = 0;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> observable) {
        return observable.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(final Throwable throwable) {
                tryCount++;
                // After 5 the delay factor restarts at 1.
                tryTimeDelay = ((tryCount - 1) % 5 + 1) * retryDelayMillis;
                if (tryCount <= maxTryCount) {
                    return Observable.timer(tryTimeDelay, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
