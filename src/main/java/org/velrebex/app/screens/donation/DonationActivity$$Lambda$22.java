/*
 * Routes an error from the subscription-button flow to an instance method of the bound
 * DonationActivity.
 */
package org.velrebex.app.screens.donation;

import rx.functions.Action1;

final class DonationActivity$$Lambda$22 implements Action1 {
    private final DonationActivity arg$1;

    private DonationActivity$$Lambda$22(DonationActivity donationActivity) {
        this.arg$1 = donationActivity;
    }

    public static Action1 lambdaFactory$(DonationActivity donationActivity) {
        return new DonationActivity$$Lambda$22(donationActivity);
    }

    /**
     * Errors are cast to Throwable before forwarding, so a non-Throwable value fails with
     * ClassCastException.
     */
    @Override
    public void call(Object obj) {
        this.arg$1._lambda$pressSubscriptionButton$20((Throwable) obj);
    }
}
