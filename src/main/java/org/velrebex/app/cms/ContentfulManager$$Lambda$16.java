/*
 * Func1 bound to one ContentfulManager: it casts each input to CDAEntry and returns the value of
 * that manager's _lambda$loadCampaignTutorial$17 for it.
 */
package org.velrebex.app.cms;

import com.contentful.java.cda.CDAEntry;

import rx.functions.Func1;

final /* synthetic */ class ContentfulManager$$Lambda$16 implements Func1 {
    private final ContentfulManager arg$1;

    private ContentfulManager$$Lambda$16(ContentfulManager contentfulManager) {
        this.arg$1 = contentfulManager;
    }

    public static Func1 lambdaFactory$(ContentfulManager contentfulManager) {
        return new ContentfulManager$$Lambda$16(contentfulManager);
    }

    @Override
    public Object call(Object obj) {
        // An input that is not a CDAEntry makes the cast throw ClassCastException before the
        // manager is called.
        return this.arg$1._lambda$loadCampaignTutorial$17((CDAEntry) obj);
    }
}
