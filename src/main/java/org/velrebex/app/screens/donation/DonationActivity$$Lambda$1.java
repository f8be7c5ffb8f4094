/*
 * Lets DonationActivity act as the listener for saved payment methods. When the adapter reports a
 * chosen vaulted Braintree method and its int argument, both go unchanged to the activity's own
 * handler.
 */
package org.velrebex.app.screens.donation;

import org.velrebex.app.payment.braintree.methods.VaultBraintreeMethod;

final class DonationActivity$$Lambda$1 implements DonationActivitySavedPaymentMethodsAdapter.PaymentMethodsListener {
    /**
     * The activity that receives every callback. It is fixed at construction and is never
     * null-checked here.
     */
    private final DonationActivity arg$1;

    private DonationActivity$$Lambda$1(DonationActivity donationActivity) {
        this.arg$1 = donationActivity;
    }

    /**
     * Each call builds a new listener bound to the given activity. Nothing is cached between
     * calls.
     */
    public static DonationActivitySavedPaymentMethodsAdapter.PaymentMethodsListener lambdaFactory$(DonationActivity donationActivity) {
        return new DonationActivity$$Lambda$1(donationActivity);
    }

    @Override
    public void useSavedPaymentMethod(VaultBraintreeMethod vaultBraintreeMethod, int i) {
        this.arg$1._lambda$new$23(vaultBraintreeMethod, i);
    }
}
