/*
 * Stateless Func2 that casts both arguments to FaqItem and returns the static
 * ContentfulManager._lambda$loadFAQ$14 result for the pair, in the order given.
 */
package org.velrebex.app.cms;

import org.velrebex.app.cms.models.FaqItem;

import rx.functions.Func2;

final /* synthetic */ class ContentfulManager$$Lambda$13 implements Func2 {
    /**
     * A single shared instance is used, since the adapter captures no manager.
     */
    private static final ContentfulManager$$Lambda$13 instance = new ContentfulManager$$Lambda$13();

    private ContentfulManager$$Lambda$13() {
    }

    public static Func2 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj, Object obj2) {
        return ContentfulManager._lambda$loadFAQ$14((FaqItem) obj, (FaqItem) obj2);
    }
}
