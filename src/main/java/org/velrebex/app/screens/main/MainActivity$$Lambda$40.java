/*
 * Adapts a MainActivity method to the RxJava Action1 callback type: the factory captures the
 * activity, and call passes each emitted CampaignStatus unchanged to the activity's instance
 * method.
 */
package org.velrebex.app.screens.main;

import org.velrebex.app.api.models.responses.CampaignStatus;

import rx.functions.Action1;

/**
* Hands the fetched {@link CampaignStatus} back to the {@link MainActivity}.
*/
final class MainActivity$$Lambda$40 implements Action1<CampaignStatus> {

    private final MainActivity activity;

    private MainActivity$$Lambda$40(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a new wrapper bound to the given activity.
     */
    public static Action1 lambdaFactory$(MainActivity activity) {
        return new MainActivity$$Lambda$40(activity);
    }

    @Override
    public void call(final CampaignStatus campaignStatus) {
        activity._lambda$getCampaignStatus$38(campaignStatus);
    }
}
