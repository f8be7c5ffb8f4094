/*
 * Func1 that stores a retry count, a base delay and its TimeUnit, and on each call passes them
 * with the incoming Observable to ContentfulManager.compose, returning that result.
 */
package org.velrebex.app.cms;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

final class ExponentialBackoffRetryFunction implements Func1 {
    private final int retries;
    private final long delay;
    private final TimeUnit unit;

    private ExponentialBackoffRetryFunction(final int retries, final long delay, final TimeUnit unit) {
        this.retries = retries;
        this.delay = delay;
        this.unit = unit;
    }

    public static Func1 create(final int retries, final long delay, final TimeUnit unit) {
        return new ExponentialBackoffRetryFunction(retries, delay, unit);
    }

    @Override
    public Object call(final Object o) {
        // The three settings are final, so every Observable passed in gets the same retry policy.
        return ContentfulManager.compose(retries, delay, unit, (Observable)o);
    }
}
