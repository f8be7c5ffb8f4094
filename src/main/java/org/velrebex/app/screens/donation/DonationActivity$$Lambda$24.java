/*
 * Dialog click listener that fixes an error and a String when it is created. On click, it passes
 * them, the dialog and the clicked button value to the bound DonationActivity.
 */
package org.velrebex.app.screens.donation;

import android.content.DialogInterface;

final class DonationActivity$$Lambda$24 implements DialogInterface.OnClickListener {
    private final DonationActivity arg$1;
    /**
     * The error and text are taken at construction, so later clicks always see these same values.
     */
    private final Throwable arg$2;
    private final String arg$3;

    private DonationActivity$$Lambda$24(DonationActivity donationActivity, Throwable th, String str) {
        this.arg$1 = donationActivity;
        this.arg$2 = th;
        this.arg$3 = str;
    }

    public static DialogInterface.OnClickListener lambdaFactory$(DonationActivity donationActivity, Throwable th, String str) {
        return new DonationActivity$$Lambda$24(donationActivity, th, str);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The captured values come before the dialog arguments, in the order the activity method
        // expects.
        this.arg$1._lambda$showContactSupportDialog$24(this.arg$2, this.arg$3, dialogInterface, i);
    }
}
