/*
 * Action1 bound to one ContentfulManager that casts each received value to CampaignData and passes
 * it to that manager's _lambda$loadCampaignData$29.
 */
package org.velrebex.app.cms;

import org.velrebex.app.cms.models.CampaignData;

import rx.functions.Action1;

final /* synthetic */ class ContentfulManager$$Lambda$28 implements Action1 {
    /**
     * Each lambdaFactory$ call builds a new adapter holding the given manager, so adapters made
     * for different managers never share state.
     */
    private final ContentfulManager arg$1;

    private ContentfulManager$$Lambda$28(ContentfulManager contentfulManager) {
        this.arg$1 = contentfulManager;
    }

    public static Action1 lambdaFactory$(ContentfulManager contentfulManager) {
        return new ContentfulManager$$Lambda$28(contentfulManager);
    }

    @Override
    public void call(Object obj) {
        this.arg$1._lambda$loadCampaignData$29((CampaignData) obj);
    }
}
