/*
 * Func1 bound to one ContentfulManager: each input is cast to CDAEntry, and the result of that
 * manager's _lambda$loadKeyFacts$24 is returned.
 */
package org.velrebex.app.cms;

import com.contentful.java.cda.CDAEntry;

import rx.functions.Func1;

final /* synthetic */ class ContentfulManager$$Lambda$23 implements Func1 {
    private final ContentfulManager arg$1;

    private ContentfulManager$$Lambda$23(ContentfulManager contentfulManager) {
        this.arg$1 = contentfulManager;
    }

    public static Func1 lambdaFactory$(ContentfulManager contentfulManager) {
        return new ContentfulManager$$Lambda$23(contentfulManager);
    }

    @Override
    public Object call(Object obj) {
        // Each call invokes the manager method once; no result is cached here.
        return this.arg$1._lambda$loadKeyFacts$24((CDAEntry) obj);
    }
}
