/*
 * Action1 that forwards each received Throwable to handleOurImpactLoadErrorEvent on the
 * ContentfulManager it was created with, with one new handler per create call.
 */
package org.velrebex.app.cms;

import rx.functions.Action1;

final class OurImpactErrorHandler implements Action1 {
    private final ContentfulManager manager;

    private OurImpactErrorHandler(final ContentfulManager manager) {
        this.manager = manager;
    }

    public static Action1 create(final ContentfulManager manager) {
        return new OurImpactErrorHandler(manager);
    }

    @Override
    public void call(final Object o) {
        manager.handleOurImpactLoadErrorEvent((Throwable)o);
    }
}
