/*
 * Signals a failed credit card payment, putting a fixed label in front of the given text.
 */
package org.velrebex.app.payment.braintree.exceptions;

public class BraintreeCreditCardPaymentException extends Throwable {
    public BraintreeCreditCardPaymentException(String message) {
        super("braintree CC payment error = " + message);
    }
}
