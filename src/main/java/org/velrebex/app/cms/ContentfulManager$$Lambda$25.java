/*
 * Action1 bound to one ContentfulManager that casts its argument to List and passes it to that
 * manager's _lambda$loadKeyFacts$26.
 */
package org.velrebex.app.cms;

import java.util.List;

import rx.functions.Action1;

final /* synthetic */ class ContentfulManager$$Lambda$25 implements Action1 {
    private final ContentfulManager arg$1;

    private ContentfulManager$$Lambda$25(ContentfulManager contentfulManager) {
        this.arg$1 = contentfulManager;
    }

    public static Action1 lambdaFactory$(ContentfulManager contentfulManager) {
        return new ContentfulManager$$Lambda$25(contentfulManager);
    }

    @Override
    public void call(Object obj) {
        // The cast checks only the List type; element types are not checked here.
        this.arg$1._lambda$loadKeyFacts$26((List) obj);
    }
}
