/*
 * Action1 holding one ContentfulManager. It casts its argument to List and hands it to
 * _lambda$loadHomeScreenHeaderImages$33 on that manager.
 */
package org.velrebex.app.cms;

import java.util.List;

import rx.functions.Action1;

final /* synthetic */ class ContentfulManager$$Lambda$32 implements Action1 {
    /**
     * Set by the private constructor, which can be reached only through lambdaFactory$.
     */
    private final ContentfulManager arg$1;

    private ContentfulManager$$Lambda$32(ContentfulManager contentfulManager) {
        this.arg$1 = contentfulManager;
    }

    public static Action1 lambdaFactory$(ContentfulManager contentfulManager) {
        return new ContentfulManager$$Lambda$32(contentfulManager);
    }

    @Override
    public void call(Object obj) {
        this.arg$1._lambda$loadHomeScreenHeaderImages$33((List) obj);
    }
}
