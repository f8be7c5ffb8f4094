/*
 * Func1 bound to one ContentfulManager that casts each input to CDAEntry and returns that
 * manager's _lambda$loadHomeScreenHeaderImages$32 result.
 */
package org.velrebex.app.cms;

import com.contentful.java.cda.CDAEntry;

import rx.functions.Func1;

final /* synthetic */ class ContentfulManager$$Lambda$31 implements Func1 {
    private final ContentfulManager arg$1;

    private ContentfulManager$$Lambda$31(ContentfulManager contentfulManager) {
        this.arg$1 = contentfulManager;
    }

    public static Func1 lambdaFactory$(ContentfulManager contentfulManager) {
        return new ContentfulManager$$Lambda$31(contentfulManager);
    }

    @Override
    public Object call(Object obj) {
        // The returned value is passed through as Object without further checks.
        return this.arg$1._lambda$loadHomeScreenHeaderImages$32((CDAEntry) obj);
    }
}
