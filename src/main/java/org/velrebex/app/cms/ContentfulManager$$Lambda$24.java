/*
 * Stateless Func2 that casts both arguments to KeyFact and returns the static
 * ContentfulManager._lambda$loadKeyFacts$25 result for the pair.
 */
package org.velrebex.app.cms;

import org.velrebex.app.cms.models.KeyFact;

import rx.functions.Func2;

final /* synthetic */ class ContentfulManager$$Lambda$24 implements Func2 {
    /**
     * Built once when the class initializes and handed out by every lambdaFactory$ call.
     */
    private static final ContentfulManager$$Lambda$24 instance = new ContentfulManager$$Lambda$24();

    private ContentfulManager$$Lambda$24() {
    }

    public static Func2 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj, Object obj2) {
        return ContentfulManager._lambda$loadKeyFacts$25((KeyFact) obj, (KeyFact) obj2);
    }
}
