/*
 * Action1 that passes its fixed retry count and each received Integer to the static
 * ContentfulManager.handleRetryDelay.
 */
package org.velrebex.app.cms;

import rx.functions.Action1;

final class RetryDelayHandler implements  Action1 {
    /**
     * Set once per instance from the value given to create.
     */
    private final int retries;

    private RetryDelayHandler(final int retries) {
        this.retries = retries;
    }

    public static Action1 create(final int retries) {
        return new RetryDelayHandler(retries);
    }

    @Override
    public void call(final Object o) {
        ContentfulManager.handleRetryDelay(retries, (Integer)o);
    }
}
