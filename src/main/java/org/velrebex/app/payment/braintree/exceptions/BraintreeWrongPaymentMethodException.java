/*
 * Signals that a payment method does not match what was requested or what an action needs; the two
 * constructors give the two messages.
 */
package org.velrebex.app.payment.braintree.exceptions;

import org.velrebex.app.payment.models.PaymentTransactionRequest;

public class BraintreeWrongPaymentMethodException extends Throwable {
    /**
     * Reads the method from the request, so the request must not be null.
     */
    public BraintreeWrongPaymentMethodException(PaymentTransactionRequest requested) {
        super("wrong payment method received, requested = " + requested.getPaymentMethod());
    }
    public BraintreeWrongPaymentMethodException() {
        super("wrong payment method used for action");
    }
}
