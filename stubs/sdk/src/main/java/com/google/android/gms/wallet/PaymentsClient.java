package com.google.android.gms.wallet;

/**
 * Stand-in for Google Pay's payments client (com.google.android.gms:play-services-wallet is not served). Google Pay
 * takes no payment itself: it hands back the card of the device's wallet, tokenised at the app's gateway, and the
 * charge is the backend's, whose billing stand-in declines it (in the form of any declined card) unless a test sets it
 * paid. A test's own call to {@link #acceptPayments} sets the payment data (JSON, as Google Pay hands it back) for every
 * client of the process: the app makes its own clients, which a test does not hold.
 */
public class PaymentsClient {
    /** The wallet's card, as Google Pay hands it back: its nonce at Braintree's gateway. */
    private static final String WALLET_CARD =
            "{\"paymentMethodData\":{\"tokenizationData\":{\"token\":\"{\\\"androidPayCards\\\":[{\\\"nonce\\\":\\\"wallet-card-nonce\\\"}]}\"}}}";
    private static volatile String acceptedPaymentData = WALLET_CARD;

    PaymentsClient() {
    }

    /**
     * Whether this device can pay with Google Pay for the given request (JSON): its wallet holds a card.
     */
    public boolean isReadyToPay(String isReadyToPayRequestJson) {
        return true;
    }

    /**
     * The payment data (JSON) for the given payment request (JSON).
     */
    public String loadPaymentData(String paymentDataRequestJson) throws WalletException {
        return acceptedPaymentData;
    }

    /**
     * A test's own call: from now on, payments hand back the given payment data (JSON); null, the wallet's card again.
     */
    public static void acceptPayments(String paymentDataJson) {
        acceptedPaymentData = paymentDataJson == null ? WALLET_CARD : paymentDataJson;
    }
}
