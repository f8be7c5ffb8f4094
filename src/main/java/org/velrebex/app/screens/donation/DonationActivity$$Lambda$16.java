/*
 * Passes an emitted Map to the bound DonationActivity's onResume-stage handler.
 */
package org.velrebex.app.screens.donation;

import java.util.Map;

import rx.functions.Action1;

final class DonationActivity$$Lambda$16 implements Action1 {
    private final DonationActivity arg$1;

    private DonationActivity$$Lambda$16(DonationActivity donationActivity) {
        this.arg$1 = donationActivity;
    }

    public static Action1 lambdaFactory$(DonationActivity donationActivity) {
        return new DonationActivity$$Lambda$16(donationActivity);
    }

    /**
     * The Map is cast as a raw type, so its key and value types are not checked here.
     */
    @Override
    public void call(Object obj) {
        this.arg$1._lambda$onResume$14((Map) obj);
    }
}
