/*
 * Unlike its sibling classes, this is an Exception, and it wraps a PaymentError whose message
 * becomes the exception message.
 */
package org.velrebex.app.payment.braintree.exceptions;

import org.velrebex.app.payment.models.PaymentError;

public class BraintreePaymentException extends Exception {
    PaymentError mPaymentError;

    /**
     * The constructor is package-private, so only classes in this package can create it; a null
     * error fails here when getMessage is called.
     */
    BraintreePaymentException(PaymentError paymentError) {
        super(paymentError.getMessage());
        mPaymentError = paymentError;
    }

    public PaymentError getPaymentError() {
        return mPaymentError;
    }
}
