/*
 * Converts a Throwable into a replacement value through an instance method of the bound
 * DonationActivity, during the app-ready stage.
 */
package org.velrebex.app.screens.donation;

import rx.functions.Func1;

final class DonationActivity$$Lambda$4 implements Func1 {
    private final DonationActivity arg$1;

    private DonationActivity$$Lambda$4(DonationActivity donationActivity) {
        this.arg$1 = donationActivity;
    }

    public static Func1 lambdaFactory$(DonationActivity donationActivity) {
        return new DonationActivity$$Lambda$4(donationActivity);
    }

    @Override
    public Object call(Object obj) {
        // The value returned by the activity becomes the output. Non-Throwable input fails the
        // cast.
        return this.arg$1._lambda$onAppReady$2((Throwable) obj);
    }
}
