/*
 * Shared stateless Action1 that casts each received object to Throwable and passes it to the
 * static ContentfulManager.logError.
 */
package org.velrebex.app.cms;

import rx.functions.Action1;

final class ErrorLogger implements Action1 {
    private static final ErrorLogger instance = new ErrorLogger();

    private ErrorLogger() {
    }

    public static Action1 create() {
        return instance;
    }

    @Override
    public void call(final Object o) {
        ContentfulManager.logError((Throwable)o);
    }
}
