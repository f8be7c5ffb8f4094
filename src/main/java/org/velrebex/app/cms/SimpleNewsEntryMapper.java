/*
 * Func1 that turns each CDAEntry into whatever getSimpleNewsFromEntry returns on the
 * ContentfulManager bound at creation; each create call makes a fresh mapper.
 */
package org.velrebex.app.cms;

import com.contentful.java.cda.CDAEntry;

import rx.functions.Func1;

final class SimpleNewsEntryMapper implements Func1 {
    private final ContentfulManager manager;

    private SimpleNewsEntryMapper(final ContentfulManager manager) {
        this.manager = manager;
    }

    public static Func1 create(final ContentfulManager manager) {
        return new SimpleNewsEntryMapper(manager);
    }

    @Override
    public Object call(final Object o) {
        return manager.getSimpleNewsFromEntry((CDAEntry)o);
    }
}
