/*
 * Func2 bound to one ContentfulManager: it casts its first argument to Boolean and its second to
 * CDAArray, then returns that manager's _lambda$loadHomeScreenHeaderImages$31 result.
 */
package org.velrebex.app.cms;

import com.contentful.java.cda.CDAArray;

import rx.functions.Func2;

final /* synthetic */ class ContentfulManager$$Lambda$30 implements Func2 {
    private final ContentfulManager arg$1;

    private ContentfulManager$$Lambda$30(ContentfulManager contentfulManager) {
        this.arg$1 = contentfulManager;
    }

    public static Func2 lambdaFactory$(ContentfulManager contentfulManager) {
        return new ContentfulManager$$Lambda$30(contentfulManager);
    }

    @Override
    public Object call(Object obj, Object obj2) {
        // Order matters: if the inputs are swapped, the casts throw ClassCastException for
        // non-null values.
        return this.arg$1._lambda$loadHomeScreenHeaderImages$31((Boolean) obj, (CDAArray) obj2);
    }
}
