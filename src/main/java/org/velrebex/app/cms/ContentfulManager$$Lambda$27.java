/*
 * Func1 tied to one ContentfulManager: it casts each input to CDAEntry and returns that manager's
 * _lambda$loadCampaignData$28 result.
 */
package org.velrebex.app.cms;

import com.contentful.java.cda.CDAEntry;

import rx.functions.Func1;

final /* synthetic */ class ContentfulManager$$Lambda$27 implements Func1 {
    private final ContentfulManager arg$1;

    private ContentfulManager$$Lambda$27(ContentfulManager contentfulManager) {
        this.arg$1 = contentfulManager;
    }

    public static Func1 lambdaFactory$(ContentfulManager contentfulManager) {
        return new ContentfulManager$$Lambda$27(contentfulManager);
    }

    @Override
    public Object call(Object obj) {
        // A null input passes the cast and reaches the manager method as null.
        return this.arg$1._lambda$loadCampaignData$28((CDAEntry) obj);
    }
}
