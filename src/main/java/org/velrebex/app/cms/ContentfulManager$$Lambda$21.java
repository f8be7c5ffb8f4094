/*
 * Action1 tied to one ContentfulManager. It casts its argument to WhatWeDo and passes it to
 * _lambda$loadWhatWeDo$22 on that manager.
 */
package org.velrebex.app.cms;

import org.velrebex.app.cms.models.WhatWeDo;

import rx.functions.Action1;

final /* synthetic */ class ContentfulManager$$Lambda$21 implements Action1 {
    private final ContentfulManager arg$1;

    private ContentfulManager$$Lambda$21(ContentfulManager contentfulManager) {
        this.arg$1 = contentfulManager;
    }

    public static Action1 lambdaFactory$(ContentfulManager contentfulManager) {
        return new ContentfulManager$$Lambda$21(contentfulManager);
    }

    @Override
    public void call(Object obj) {
        // A value of another type fails the cast with ClassCastException before the manager is
        // reached.
        this.arg$1._lambda$loadWhatWeDo$22((WhatWeDo) obj);
    }
}
