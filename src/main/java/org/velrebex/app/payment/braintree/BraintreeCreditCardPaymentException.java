/*
 * Checked throwable for a failed credit-card payment; its message puts a fixed prefix before the
 * given error text.
 */
package org.velrebex.app.payment.braintree;

public class BraintreeCreditCardPaymentException extends Throwable {

    public BraintreeCreditCardPaymentException(String error) {
        super("braintree CC payment error = " + error);
    }
}
