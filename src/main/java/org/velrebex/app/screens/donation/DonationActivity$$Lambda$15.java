/*
 * Hands each emitted TeamDetail to an instance method of the bound DonationActivity, so the team's
 * details reach that screen.
 */
package org.velrebex.app.screens.donation;

import org.velrebex.app.api.models.teams.TeamDetail;

import rx.functions.Action1;

final class DonationActivity$$Lambda$15 implements Action1 {
    private final DonationActivity arg$1;

    private DonationActivity$$Lambda$15(DonationActivity donationActivity) {
        this.arg$1 = donationActivity;
    }

    /**
     * Builds a new consumer per call, because it must keep the given activity.
     */
    public static Action1 lambdaFactory$(DonationActivity donationActivity) {
        return new DonationActivity$$Lambda$15(donationActivity);
    }

    @Override
    public void call(Object obj) {
        this.arg$1._lambda$setTeamAvatar$13((TeamDetail) obj);
    }
}
