/*
 * Forwards snap events from SnappingRecyclerView, with the snapped view and its int, to a second
 * DonationActivity snap handler.
 */
package org.velrebex.app.screens.donation;

import android.view.View;

final class DonationActivity$$Lambda$3 implements SnappingRecyclerView.OnViewSnapListener {
    private final DonationActivity arg$1;

    private DonationActivity$$Lambda$3(DonationActivity donationActivity) {
        this.arg$1 = donationActivity;
    }

    /**
     * Each listener instance keeps its own reference to the given activity.
     */
    public static SnappingRecyclerView.OnViewSnapListener lambdaFactory$(DonationActivity donationActivity) {
        return new DonationActivity$$Lambda$3(donationActivity);
    }

    @Override
    public void onViewSnap(View view, int i) {
        this.arg$1._lambda$onCreate$1(view, i);
    }
}
