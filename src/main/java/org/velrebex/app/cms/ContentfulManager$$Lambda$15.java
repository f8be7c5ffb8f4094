/*
 * Action1 tied to one ContentfulManager that casts its argument to Throwable and passes it to
 * _lambda$loadFAQ$16 on that manager.
 */
package org.velrebex.app.cms;

import rx.functions.Action1;

final /* synthetic */ class ContentfulManager$$Lambda$15 implements Action1 {
    /**
     * Set once in the private constructor; only lambdaFactory$ creates instances.
     */
    private final ContentfulManager arg$1;

    private ContentfulManager$$Lambda$15(ContentfulManager contentfulManager) {
        this.arg$1 = contentfulManager;
    }

    public static Action1 lambdaFactory$(ContentfulManager contentfulManager) {
        return new ContentfulManager$$Lambda$15(contentfulManager);
    }

    @Override
    public void call(Object obj) {
        this.arg$1._lambda$loadFAQ$16((Throwable) obj);
    }
}
