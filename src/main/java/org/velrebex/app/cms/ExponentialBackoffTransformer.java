/*
 * Observable.Transformer, the type RxJava's Observable.compose accepts, that stores a retry count,
 * base delay and TimeUnit and rewrites each source Observable through
 * ContentfulManager.exponentialBackoff with them.
 */
package org.velrebex.app.cms;

import java.util.concurrent.TimeUnit;

import rx.Observable;

final class ExponentialBackoffTransformer implements Observable.Transformer {
    private final int retries;
    private final long delay;
    private final TimeUnit unit;

    private ExponentialBackoffTransformer(final int retries, final long delay, final TimeUnit unit) {
        this.retries = retries;
        this.delay = delay;
        this.unit = unit;
    }

    public static Observable.Transformer create(final int retries, final long delay, final TimeUnit unit) {
        return new ExponentialBackoffTransformer(retries, delay, unit);
    }

    @Override
    public Object call(final Object o) {
        // The source must be an Observable; the returned object takes its place in the chain.
        return ContentfulManager.exponentialBackoff(retries, delay, unit, (Observable)o);
    }
}
