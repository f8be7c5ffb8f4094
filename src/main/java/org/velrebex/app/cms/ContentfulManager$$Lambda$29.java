/*
 * Action1 holding one ContentfulManager. It casts its argument to Throwable and passes it to that
 * manager's _lambda$loadCampaignData$30.
 */
package org.velrebex.app.cms;

import rx.functions.Action1;

final /* synthetic */ class ContentfulManager$$Lambda$29 implements Action1 {
    private final ContentfulManager arg$1;

    private ContentfulManager$$Lambda$29(ContentfulManager contentfulManager) {
        this.arg$1 = contentfulManager;
    }

    public static Action1 lambdaFactory$(ContentfulManager contentfulManager) {
        return new ContentfulManager$$Lambda$29(contentfulManager);
    }

    @Override
    public void call(Object obj) {
        // A non-Throwable argument throws ClassCastException here instead of reaching the manager.
        this.arg$1._lambda$loadCampaignData$30((Throwable) obj);
    }
}
