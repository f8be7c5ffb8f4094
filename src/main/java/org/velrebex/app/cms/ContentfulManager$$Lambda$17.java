/*
 * Stateless Func2 that casts two values to CampaignTutorial and returns the static
 * ContentfulManager._lambda$loadCampaignTutorial$18 result for them.
 */
package org.velrebex.app.cms;

import org.velrebex.app.cms.models.CampaignTutorial;

import rx.functions.Func2;

final /* synthetic */ class ContentfulManager$$Lambda$17 implements Func2 {
    private static final ContentfulManager$$Lambda$17 instance = new ContentfulManager$$Lambda$17();

    private ContentfulManager$$Lambda$17() {
    }

    public static Func2 lambdaFactory$() {
        return instance;
    }

    /**
     * Argument order is kept: obj becomes the first parameter and obj2 the second.
     */
    @Override
    public Object call(Object obj, Object obj2) {
        return ContentfulManager._lambda$loadCampaignTutorial$18((CampaignTutorial) obj, (CampaignTutorial) obj2);
    }
}
