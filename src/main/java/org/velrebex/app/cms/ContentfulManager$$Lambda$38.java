/*
 * Action1 holding one ContentfulManager. Each value is cast to Imprint and passed to that
 * manager's _lambda$loadImprint$39.
 */
package org.velrebex.app.cms;

import org.velrebex.app.cms.models.Imprint;

import rx.functions.Action1;

final /* synthetic */ class ContentfulManager$$Lambda$38 implements Action1 {
    private final ContentfulManager arg$1;

    private ContentfulManager$$Lambda$38(ContentfulManager contentfulManager) {
        this.arg$1 = contentfulManager;
    }

    public static Action1 lambdaFactory$(ContentfulManager contentfulManager) {
        return new ContentfulManager$$Lambda$38(contentfulManager);
    }

    @Override
    public void call(Object obj) {
        // A value of another type throws ClassCastException here before the manager is reached.
        this.arg$1._lambda$loadImprint$39((Imprint) obj);
    }
}
