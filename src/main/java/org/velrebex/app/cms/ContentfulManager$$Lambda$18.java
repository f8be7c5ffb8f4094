/*
 * Action1 bound to one ContentfulManager that casts its argument to List and hands it to
 * _lambda$loadCampaignTutorial$19 on that manager.
 */
package org.velrebex.app.cms;

import java.util.List;

import rx.functions.Action1;

final /* synthetic */ class ContentfulManager$$Lambda$18 implements Action1 {
    /**
     * Each lambdaFactory$ call makes a fresh adapter, and each adapter keeps the manager passed
     * in.
     */
    private final ContentfulManager arg$1;

    private ContentfulManager$$Lambda$18(ContentfulManager contentfulManager) {
        this.arg$1 = contentfulManager;
    }

    public static Action1 lambdaFactory$(ContentfulManager contentfulManager) {
        return new ContentfulManager$$Lambda$18(contentfulManager);
    }

    @Override
    public void call(Object obj) {
        this.arg$1._lambda$loadCampaignTutorial$19((List) obj);
    }
}
