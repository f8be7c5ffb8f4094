/*
 * Hands an emitted ProfileTeams value to the bound DonationActivity's onResume-stage handler.
 */
package org.velrebex.app.screens.donation;

import org.velrebex.app.api.models.teams.ProfileTeams;

import rx.functions.Action1;

final class DonationActivity$$Lambda$18 implements Action1 {
    private final DonationActivity arg$1;

    private DonationActivity$$Lambda$18(DonationActivity donationActivity) {
        this.arg$1 = donationActivity;
    }

    /**
     * A fresh consumer is created each time, because it holds a reference to the given activity.
     */
    public static Action1 lambdaFactory$(DonationActivity donationActivity) {
        return new DonationActivity$$Lambda$18(donationActivity);
    }

    @Override
    public void call(Object obj) {
        this.arg$1._lambda$onResume$16((ProfileTeams) obj);
    }
}
