/*
 * Binds one MainActivity to an RxJava Action1 so that each CampaignStatus emitted to a subscriber
 * goes straight to the activity's instance method.
 */
package org.velrebex.app.screens.main;

import org.velrebex.app.api.models.responses.CampaignStatus;

import rx.functions.Action1;

/**
* Load the campaign status into the {@link MainActivity} instance
*/
final class MainActivity$$Lambda$44 implements Action1<CampaignStatus> {

    private final MainActivity activity;

    private MainActivity$$Lambda$44(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a new wrapper, so separate subscriptions never share an instance.
     */
    public static Action1 lambdaFactory$(MainActivity activity) {
        return new MainActivity$$Lambda$44(activity);
    }

    @Override
    public void call(final CampaignStatus campaignStatus) {
        activity._lambda$loadCampaignStatus$43(campaignStatus);
    }
}
