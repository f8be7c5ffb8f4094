/*
 * Stateless Func1 that casts its argument to Config and returns whatever the static
 * ContentfulManager._lambda$new$0 produces for it.
 */
package org.velrebex.app.cms;

import org.velrebex.app.configuration.models.Config;

import rx.functions.Func1;

final /* synthetic */ class ContentfulManager$$Lambda$1 implements Func1 {
    /**
     * One shared object is enough because nothing is captured, and lambdaFactory$ always returns
     * this same instance.
     */
    private static final ContentfulManager$$Lambda$1 instance = new ContentfulManager$$Lambda$1();

    private ContentfulManager$$Lambda$1() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return ContentfulManager._lambda$new$0((Config) obj);
    }
}
