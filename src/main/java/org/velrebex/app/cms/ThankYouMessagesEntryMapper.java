/*
 * Func1 that casts each input to CDAEntry and returns the manager's getThankYouMessagesFromEntry
 * result, with the ContentfulManager fixed when create builds the mapper.
 */
package org.velrebex.app.cms;

import com.contentful.java.cda.CDAEntry;

import rx.functions.Func1;

final class ThankYouMessagesEntryMapper implements Func1 {
    private final ContentfulManager manager;

    private ThankYouMessagesEntryMapper(final ContentfulManager manager) {
        this.manager = manager;
    }

    public static Func1 create(final ContentfulManager manager) {
        return new ThankYouMessagesEntryMapper(manager);
    }

    @Override
    public Object call(final Object o) {
        return manager.getThankYouMessagesFromEntry((CDAEntry)o);
    }
}
