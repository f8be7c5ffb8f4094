/*
 * Action1 bound to one ContentfulManager. Each call casts its argument to List and delivers it to
 * that manager's _lambda$loadFAQ$15.
 */
package org.velrebex.app.cms;

import java.util.List;

import rx.functions.Action1;

final /* synthetic */ class ContentfulManager$$Lambda$14 implements Action1 {
    private final ContentfulManager arg$1;

    private ContentfulManager$$Lambda$14(ContentfulManager contentfulManager) {
        this.arg$1 = contentfulManager;
    }

    public static Action1 lambdaFactory$(ContentfulManager contentfulManager) {
        return new ContentfulManager$$Lambda$14(contentfulManager);
    }

    @Override
    public void call(Object obj) {
        // The cast checks only that the value is a List; element types are not checked here.
        this.arg$1._lambda$loadFAQ$15((List) obj);
    }
}
