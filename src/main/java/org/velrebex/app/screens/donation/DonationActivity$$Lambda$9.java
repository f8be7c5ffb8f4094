/*
 * Delivers an emitted Map to another app-ready handler on the bound DonationActivity.
 */
package org.velrebex.app.screens.donation;

import java.util.Map;

import rx.functions.Action1;

final class DonationActivity$$Lambda$9 implements Action1 {
    private final DonationActivity arg$1;

    private DonationActivity$$Lambda$9(DonationActivity donationActivity) {
        this.arg$1 = donationActivity;
    }

    public static Action1 lambdaFactory$(DonationActivity donationActivity) {
        return new DonationActivity$$Lambda$9(donationActivity);
    }

    /**
     * The raw Map is forwarded as is. Its contents are not inspected or checked here.
     */
    @Override
    public void call(Object obj) {
        this.arg$1._lambda$onAppReady$7((Map) obj);
    }
}
