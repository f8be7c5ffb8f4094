/*
 * Forwards a dialog button click, with the dialog and the button int, to the bound
 * DonationActivity's contact-support handler.
 */
package org.velrebex.app.screens.donation;

import android.content.DialogInterface;

final class DonationActivity$$Lambda$25 implements DialogInterface.OnClickListener {
    private final DonationActivity arg$1;

    private DonationActivity$$Lambda$25(DonationActivity donationActivity) {
        this.arg$1 = donationActivity;
    }

    /**
     * A new listener is made per call, because the given activity is stored.
     */
    public static DialogInterface.OnClickListener lambdaFactory$(DonationActivity donationActivity) {
        return new DonationActivity$$Lambda$25(donationActivity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.arg$1._lambda$showContactSupportDialog$25(dialogInterface, i);
    }
}
