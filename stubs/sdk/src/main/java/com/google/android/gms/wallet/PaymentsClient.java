package com.google.android.gms.wallet;

/**
 * Stand-in for Google Pay's payments client (com.google.android.gms:play-services-wallet is not served). Google Pay
 * is a billing service and is not rebuilt: this client takes no payment. It answers that Google Pay is not ready and
 * declines every payment, until a test's own call to {@link #acceptPayments} sets it to pay with the payment data
 * (JSON, as Google Pay hands it back) that the test gives. That call sets every client of the process: the app makes
 * its own clients, which a test does not hold.
 */
public class PaymentsClient {
    private static volatile String acceptedPaymentData;

    PaymentsClient() {
    }

    /**
     * Whether this device can pay with Google Pay for the given request (JSON).
     */
    public boolean isReadyToPay(String isReadyToPayRequestJson) {
        return acceptedPaymentData != null;
    }

    /**
     * The payment data (JSON) for the given payment request (JSON); a declined payment throws.
     */
    public String loadPaymentData(String paymentDataRequestJson) throws WalletException {
        if (acceptedPaymentData == null) {
            throw new WalletException(WalletConstants.ERROR_CODE_DECLINED, "Google Pay is not available: payment declined");
        }
        return acceptedPaymentData;
    }

    /**
     * A test's own call: from now on, payments are accepted with the given payment data (JSON); null declines them
     * again.
     */
    public static void acceptPayments(String paymentDataJson) {
        acceptedPaymentData = paymentDataJson;
    }
}
