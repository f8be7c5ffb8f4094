/*
 * Action1 bound to one ContentfulManager: each Config it receives is cast and passed to that
 * manager's instance method _lambda$new$1. Unlike the stateless Config Func1, this adapter needs a
 * manager reference.
 */
package org.velrebex.app.cms;

import org.velrebex.app.configuration.models.Config;

import rx.functions.Action1;

final /* synthetic */ class ContentfulManager$$Lambda$2 implements Action1 {
    /**
     * Supplied through lambdaFactory$. A null manager fails only when call runs, with
     * NullPointerException.
     */
    private final ContentfulManager arg$1;

    private ContentfulManager$$Lambda$2(ContentfulManager contentfulManager) {
        this.arg$1 = contentfulManager;
    }

    public static Action1 lambdaFactory$(ContentfulManager contentfulManager) {
        return new ContentfulManager$$Lambda$2(contentfulManager);
    }

    @Override
    public void call(Object obj) {
        this.arg$1._lambda$new$1((Config) obj);
    }
}
