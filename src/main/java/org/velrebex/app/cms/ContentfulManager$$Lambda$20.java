/*
 * Func1 bound to one ContentfulManager that casts each input to CDAEntry and returns that
 * manager's _lambda$loadWhatWeDo$21 result.
 */
package org.velrebex.app.cms;

import com.contentful.java.cda.CDAEntry;

import rx.functions.Func1;

final /* synthetic */ class ContentfulManager$$Lambda$20 implements Func1 {
    private final ContentfulManager arg$1;

    private ContentfulManager$$Lambda$20(ContentfulManager contentfulManager) {
        this.arg$1 = contentfulManager;
    }

    public static Func1 lambdaFactory$(ContentfulManager contentfulManager) {
        return new ContentfulManager$$Lambda$20(contentfulManager);
    }

    @Override
    public Object call(Object obj) {
        // Whatever the manager method returns, including null, goes straight back to the caller.
        return this.arg$1._lambda$loadWhatWeDo$21((CDAEntry) obj);
    }
}
