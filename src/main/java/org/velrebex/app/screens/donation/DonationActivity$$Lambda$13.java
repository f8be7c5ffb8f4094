/*
 * Turns an emitted Throwable into a replacement value by calling an instance method of the bound
 * DonationActivity.
 */
package org.velrebex.app.screens.donation;

import rx.functions.Func1;

final class DonationActivity$$Lambda$13 implements Func1 {
    private final DonationActivity arg$1;

    private DonationActivity$$Lambda$13(DonationActivity donationActivity) {
        this.arg$1 = donationActivity;
    }

    public static Func1 lambdaFactory$(DonationActivity donationActivity) {
        return new DonationActivity$$Lambda$13(donationActivity);
    }

    /**
     * Whatever the activity method returns becomes this function's output. An object that is not a
     * Throwable fails the cast with ClassCastException.
     */
    @Override
    public Object call(Object obj) {
        return this.arg$1._lambda$setTeamAvatar$11((Throwable) obj);
    }
}
