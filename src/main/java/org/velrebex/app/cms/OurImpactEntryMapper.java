/*
 * Func1 that converts each CDAEntry through getOurImpactFromEntry on the manager bound at
 * creation; an input of any other type fails the cast with ClassCastException.
 */
package org.velrebex.app.cms;

import com.contentful.java.cda.CDAEntry;

import rx.functions.Func1;

final class OurImpactEntryMapper implements Func1 {
    private final ContentfulManager manager;

    private OurImpactEntryMapper(final ContentfulManager manager) {
        this.manager = manager;
    }

    public static Func1 create(final ContentfulManager manager) {
        return new OurImpactEntryMapper(manager);
    }

    @Override
    public Object call(final Object o) {
        return manager.getOurImpactFromEntry((CDAEntry)o);
    }
}
