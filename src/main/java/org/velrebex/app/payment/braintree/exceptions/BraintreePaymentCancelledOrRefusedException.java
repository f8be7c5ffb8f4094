/*
 * Reports a cancelled or refused payment and keeps the name of the method it was raised for, so
 * callers can branch on it.
 */
package org.velrebex.app.payment.braintree.exceptions;

public class BraintreePaymentCancelledOrRefusedException extends Throwable {
    /**
     * This is the same value that is embedded in the message; it is public, so it can be changed
     * after construction.
     */
    public String mPaymentMethod;

    public String getPaymentMethod() {
        return mPaymentMethod;
    }

    public BraintreePaymentCancelledOrRefusedException(String paymentMethod) {
        super("braintree payment has been cancelled or refused for method = " + paymentMethod);
        mPaymentMethod = paymentMethod;
    }
}
