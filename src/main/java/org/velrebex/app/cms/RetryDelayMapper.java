/*
 * Func1 that maps each Integer to ContentfulManager.delays, called with the base delay and
 * TimeUnit stored at creation, so one instance always uses the same delay settings.
 */
package org.velrebex.app.cms;

import java.util.concurrent.TimeUnit;

import rx.functions.Func1;

final class RetryDelayMapper implements Func1 {
    private final long delay;
    private final TimeUnit unit;

    private RetryDelayMapper(final long delay, final TimeUnit unit) {
        this.delay = delay;
        this.unit = unit;
    }

    public static Func1 create(final long delay, final TimeUnit unit) {
        return new RetryDelayMapper(delay, unit);
    }

    @Override
    public Object call(final Object o) {
        return ContentfulManager.delays(delay, unit, (Integer)o);
    }
}
