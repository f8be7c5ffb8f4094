/*
 * Delivers an emitted User to the bound DonationActivity's handler for the subscription-button
 * flow.
 */
package org.velrebex.app.screens.donation;

import org.velrebex.app.user.models.User;

import rx.functions.Action1;

final class DonationActivity$$Lambda$21 implements Action1 {
    private final DonationActivity arg$1;

    private DonationActivity$$Lambda$21(DonationActivity donationActivity) {
        this.arg$1 = donationActivity;
    }

    /**
     * Each call creates a new consumer, because the given activity is stored.
     */
    public static Action1 lambdaFactory$(DonationActivity donationActivity) {
        return new DonationActivity$$Lambda$21(donationActivity);
    }

    @Override
    public void call(Object obj) {
        this.arg$1._lambda$pressSubscriptionButton$19((User) obj);
    }
}
