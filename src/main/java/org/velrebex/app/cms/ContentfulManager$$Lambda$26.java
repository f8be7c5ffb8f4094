/*
 * Action1 holding one ContentfulManager. It casts its argument to Throwable and forwards it to
 * _lambda$loadKeyFacts$27 on that manager.
 */
package org.velrebex.app.cms;

import rx.functions.Action1;

final /* synthetic */ class ContentfulManager$$Lambda$26 implements Action1 {
    private final ContentfulManager arg$1;

    private ContentfulManager$$Lambda$26(ContentfulManager contentfulManager) {
        this.arg$1 = contentfulManager;
    }

    public static Action1 lambdaFactory$(ContentfulManager contentfulManager) {
        return new ContentfulManager$$Lambda$26(contentfulManager);
    }

    @Override
    public void call(Object obj) {
        // Nothing is returned, so any effect of the error comes from the manager method alone.
        this.arg$1._lambda$loadKeyFacts$27((Throwable) obj);
    }
}
