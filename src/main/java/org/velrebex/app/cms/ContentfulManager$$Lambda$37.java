/*
 * Func1 bound to one ContentfulManager that casts each input to CDAEntry and returns that
 * manager's _lambda$loadImprint$38 result.
 */
package org.velrebex.app.cms;

import com.contentful.java.cda.CDAEntry;

import rx.functions.Func1;

final /* synthetic */ class ContentfulManager$$Lambda$37 implements Func1 {
    private final ContentfulManager arg$1;

    private ContentfulManager$$Lambda$37(ContentfulManager contentfulManager) {
        this.arg$1 = contentfulManager;
    }

    public static Func1 lambdaFactory$(ContentfulManager contentfulManager) {
        return new ContentfulManager$$Lambda$37(contentfulManager);
    }

    @Override
    public Object call(Object obj) {
        // The manager method runs once per call, and its result is returned unchanged.
        return this.arg$1._lambda$loadImprint$38((CDAEntry) obj);
    }
}
