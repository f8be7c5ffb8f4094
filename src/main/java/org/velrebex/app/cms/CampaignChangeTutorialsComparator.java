/*
 * Two-argument RxJava function that casts both arguments to CampaignChangeTutorial and returns
 * whatever ContentfulManager.compareCampaignChangeTutorials gives for them, first argument first.
 */
package org.velrebex.app.cms;

import org.velrebex.app.cms.models.CampaignChangeTutorial;

import rx.functions.Func2;

final class CampaignChangeTutorialsComparator implements Func2 {
    /**
     * It holds no state, so every create call hands out this one shared instance.
     */
    private static final CampaignChangeTutorialsComparator instance = new CampaignChangeTutorialsComparator();

    private CampaignChangeTutorialsComparator() {
    }

    public static Func2 create() {
        return instance;
    }

    @Override
    public Object call(final Object o1, final Object o2) {
        return ContentfulManager.compareCampaignChangeTutorials((CampaignChangeTutorial)o1, (CampaignChangeTutorial)o2);
    }
}
