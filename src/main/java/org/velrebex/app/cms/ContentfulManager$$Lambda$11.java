/*
 * Action1 bound to one ContentfulManager that casts its argument to Throwable and hands it to
 * _lambda$loadThankYouMessages$12 on that manager, returning nothing.
 */
package org.velrebex.app.cms;

import rx.functions.Action1;

final /* synthetic */ class ContentfulManager$$Lambda$11 implements Action1 {
    private final ContentfulManager arg$1;

    private ContentfulManager$$Lambda$11(ContentfulManager contentfulManager) {
        this.arg$1 = contentfulManager;
    }

    public static Action1 lambdaFactory$(ContentfulManager contentfulManager) {
        return new ContentfulManager$$Lambda$11(contentfulManager);
    }

    @Override
    public void call(Object obj) {
        // A value that is not a Throwable raises ClassCastException here.
        this.arg$1._lambda$loadThankYouMessages$12((Throwable) obj);
    }
}
