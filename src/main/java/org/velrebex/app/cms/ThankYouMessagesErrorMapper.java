/*
 * Stateless Func1 kept as one shared instance; it casts each error to Throwable and returns the
 * value ContentfulManager.thankYouMessagesErrorMapper gives for it.
 */
package org.velrebex.app.cms;

import rx.functions.Func1;

final class ThankYouMessagesErrorMapper implements Func1 {
    private static final ThankYouMessagesErrorMapper instance = new ThankYouMessagesErrorMapper();

    private ThankYouMessagesErrorMapper() {
    }

    public static Func1 create() {
        return instance;
    }

    @Override
    public Object call(final Object o) {
        return ContentfulManager.thankYouMessagesErrorMapper((Throwable)o);
    }
}
