/*
 * Maps an emitted String through an instance method of the bound DonationActivity.
 */
package org.velrebex.app.screens.donation;

import rx.functions.Func1;

final class DonationActivity$$Lambda$12 implements Func1 {
    /**
     * The activity whose method does the mapping. This captured state is why each factory call
     * yields a fresh object.
     */
    private final DonationActivity arg$1;

    private DonationActivity$$Lambda$12(DonationActivity donationActivity) {
        this.arg$1 = donationActivity;
    }

    public static Func1 lambdaFactory$(DonationActivity donationActivity) {
        return new DonationActivity$$Lambda$12(donationActivity);
    }

    @Override
    public Object call(Object obj) {
        return this.arg$1._lambda$setTeamAvatar$10((String) obj);
    }
}
