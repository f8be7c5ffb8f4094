/*
 * Action1 bound to one ContentfulManager: each call casts the emitted value to List and passes it
 * to that manager's _lambda$loadThankYouMessages$11.
 */
package org.velrebex.app.cms;

import java.util.List;

import rx.functions.Action1;

final /* synthetic */ class ContentfulManager$$Lambda$10 implements Action1 {
    /**
     * Set at creation by lambdaFactory$, which builds a new adapter on each call, so each adapter
     * targets only the manager it was made with.
     */
    private final ContentfulManager arg$1;

    private ContentfulManager$$Lambda$10(ContentfulManager contentfulManager) {
        this.arg$1 = contentfulManager;
    }

    public static Action1 lambdaFactory$(ContentfulManager contentfulManager) {
        return new ContentfulManager$$Lambda$10(contentfulManager);
    }

    @Override
    public void call(Object obj) {
        this.arg$1._lambda$loadThankYouMessages$11((List) obj);
    }
}
