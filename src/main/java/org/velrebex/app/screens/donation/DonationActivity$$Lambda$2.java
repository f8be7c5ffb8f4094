/*
 * Lets DonationActivity listen for snap events from SnappingRecyclerView. The snapped view and its
 * int argument are forwarded to one of the activity's handlers.
 */
package org.velrebex.app.screens.donation;

import android.view.View;

final class DonationActivity$$Lambda$2 implements SnappingRecyclerView.OnViewSnapListener {
    private final DonationActivity arg$1;

    private DonationActivity$$Lambda$2(DonationActivity donationActivity) {
        this.arg$1 = donationActivity;
    }

    public static SnappingRecyclerView.OnViewSnapListener lambdaFactory$(DonationActivity donationActivity) {
        return new DonationActivity$$Lambda$2(donationActivity);
    }

    /**
     * Both arguments pass through untouched. The same listener type is wired to a different
     * handler by its sibling class.
     */
    @Override
    public void onViewSnap(View view, int i) {
        this.arg$1._lambda$onCreate$0(view, i);
    }
}
