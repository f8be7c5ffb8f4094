/*
 * Action1 that routes each error, cast to Throwable, to handleImprintLoadError on the
 * ContentfulManager supplied to create; each create call builds a new handler.
 */
package org.velrebex.app.cms;

import rx.functions.Action1;

final class ImprintLoadErrorHandler implements Action1 {
    private final ContentfulManager manager;

    private ImprintLoadErrorHandler(final ContentfulManager manager) {
        this.manager = manager;
    }

    public static Action1 create(final ContentfulManager manager) {
        return new ImprintLoadErrorHandler(manager);
    }

    @Override
    public void call(final Object o) {
        manager.handleImprintLoadError((Throwable)o);
    }
}
