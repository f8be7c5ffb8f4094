/*
 * Stateless Action1 that casts its argument to Throwable and passes it to the static
 * ContentfulManager._lambda$new$2.
 */
package org.velrebex.app.cms;

import rx.functions.Action1;

final /* synthetic */ class ContentfulManager$$Lambda$3 implements Action1 {
    /**
     * One shared instance is enough, since no manager is captured.
     */
    private static final ContentfulManager$$Lambda$3 instance = new ContentfulManager$$Lambda$3();

    private ContentfulManager$$Lambda$3() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        ContentfulManager._lambda$new$2((Throwable) obj);
    }
}
