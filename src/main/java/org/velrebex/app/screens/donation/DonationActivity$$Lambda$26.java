/*
 * Deferred no-argument action. It stores a DonationActivity and a vaulted Braintree method, and
 * runs the activity's handler with that method only when invoked.
 */
package org.velrebex.app.screens.donation;

import org.velrebex.app.payment.braintree.methods.VaultBraintreeMethod;

import rx.functions.Action0;

final class DonationActivity$$Lambda$26 implements Action0 {
    private final DonationActivity arg$1;
    /**
     * Captured at construction, so the method used is the one chosen then, not any later
     * selection.
     */
    private final VaultBraintreeMethod arg$2;

    private DonationActivity$$Lambda$26(DonationActivity donationActivity, VaultBraintreeMethod vaultBraintreeMethod) {
        this.arg$1 = donationActivity;
        this.arg$2 = vaultBraintreeMethod;
    }

    public static Action0 lambdaFactory$(DonationActivity donationActivity, VaultBraintreeMethod vaultBraintreeMethod) {
        return new DonationActivity$$Lambda$26(donationActivity, vaultBraintreeMethod);
    }

    /**
     * Takes no input, so the stored method is the only data passed on.
     */
    @Override
    public void call() {
        this.arg$1._lambda$null$22(this.arg$2);
    }
}
