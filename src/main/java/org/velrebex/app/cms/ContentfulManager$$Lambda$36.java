/*
 * Action1 tied to one ContentfulManager. It casts its argument to Throwable and forwards it to
 * that manager's _lambda$loadAboutUs$37.
 */
package org.velrebex.app.cms;

import rx.functions.Action1;

final /* synthetic */ class ContentfulManager$$Lambda$36 implements Action1 {
    private final ContentfulManager arg$1;

    private ContentfulManager$$Lambda$36(ContentfulManager contentfulManager) {
        this.arg$1 = contentfulManager;
    }

    public static Action1 lambdaFactory$(ContentfulManager contentfulManager) {
        return new ContentfulManager$$Lambda$36(contentfulManager);
    }

    @Override
    public void call(Object obj) {
        // Nothing is returned; any handling of the error happens in the manager method.
        this.arg$1._lambda$loadAboutUs$37((Throwable) obj);
    }
}
