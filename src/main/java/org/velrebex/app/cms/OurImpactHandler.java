/*
 * Action1 that passes each emitted value, cast to a raw List with unchecked element types, to
 * handleOurImpactLoadedEvent on the ContentfulManager captured at creation.
 */
package org.velrebex.app.cms;

import java.util.List;

import rx.functions.Action1;

final class OurImpactHandler implements Action1 {
    private final ContentfulManager manager;

    private OurImpactHandler(final ContentfulManager manager) {
        this.manager = manager;
    }

    public static Action1 create(final ContentfulManager manager) {
        return new OurImpactHandler(manager);
    }

    @Override
    public void call(final Object o) {
        manager.handleOurImpactLoadedEvent((List)o);
    }
}
