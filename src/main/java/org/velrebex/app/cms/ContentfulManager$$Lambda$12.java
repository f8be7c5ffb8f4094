/*
 * Func1 holding one ContentfulManager. It casts each input to CDAEntry and returns whatever that
 * manager's _lambda$loadFAQ$13 returns, unchanged.
 */
package org.velrebex.app.cms;

import com.contentful.java.cda.CDAEntry;

import rx.functions.Func1;

final /* synthetic */ class ContentfulManager$$Lambda$12 implements Func1 {
    private final ContentfulManager arg$1;

    private ContentfulManager$$Lambda$12(ContentfulManager contentfulManager) {
        this.arg$1 = contentfulManager;
    }

    public static Func1 lambdaFactory$(ContentfulManager contentfulManager) {
        return new ContentfulManager$$Lambda$12(contentfulManager);
    }

    @Override
    public Object call(Object obj) {
        // The result goes back as Object, so callers see no narrower type than the manager
        // method's return.
        return this.arg$1._lambda$loadFAQ$13((CDAEntry) obj);
    }
}
