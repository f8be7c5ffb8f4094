/*
 * Receives card-valid notifications from the credit card entry widget. The validated CreditCard is
 * passed to the bound DonationActivity's handler for Braintree payment methods.
 */
package org.velrebex.app.screens.donation;

import com.devmarvel.creditcardentry.library.CardValidCallback;
import com.devmarvel.creditcardentry.library.CreditCard;

final class DonationActivity$$Lambda$23 implements CardValidCallback {
    private final DonationActivity arg$1;

    private DonationActivity$$Lambda$23(DonationActivity donationActivity) {
        this.arg$1 = donationActivity;
    }

    public static CardValidCallback lambdaFactory$(DonationActivity donationActivity) {
        return new DonationActivity$$Lambda$23(donationActivity);
    }

    /**
     * Only the CreditCard is forwarded. Whatever the activity does next depends on it alone.
     */
    @Override
    public void cardValid(CreditCard creditCard) {
        this.arg$1._lambda$showBraintreePaymentMethods$21(creditCard);
    }
}
