/*
 * Func1 that casts each input to CDAEntry and returns getThankYouMessageFromEntry on the
 * ContentfulManager given to create; the manager reference never changes after construction.
 */
package org.velrebex.app.cms;

import com.contentful.java.cda.CDAEntry;

import rx.functions.Func1;

final class ThankYouMessageEntryMapper implements Func1 {
    private final ContentfulManager manager;

    private ThankYouMessageEntryMapper(final ContentfulManager manager) {
        this.manager = manager;
    }

    public static Func1 create(final ContentfulManager manager) {
        return new ThankYouMessageEntryMapper(manager);
    }

    @Override
    public Object call(final Object o) {
        return manager.getThankYouMessageFromEntry((CDAEntry)o);
    }
}
