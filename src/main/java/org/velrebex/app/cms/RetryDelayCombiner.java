/*
 * Shared stateless Func2 that pairs a Throwable with an Integer by returning
 * ContentfulManager.zipRetries called on them in that order.
 */
package org.velrebex.app.cms;

import rx.functions.Func2;

final class RetryDelayCombiner implements Func2 {
    private static final RetryDelayCombiner instance = new RetryDelayCombiner();

    private RetryDelayCombiner() {
    }

    public static Func2 create() {
        return instance;
    }

    @Override
    public Object call(final Object o1, final Object o2) {
        return ContentfulManager.zipRetries((Throwable)o1, (Integer)o2);
    }
}
