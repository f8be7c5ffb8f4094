/*
 * Checked throwable whose message names the payment method read from the given transaction
 * request, so a null request throws NullPointerException during construction.
 */
package org.velrebex.app.payment.braintree;

import org.velrebex.app.api.models.payment.PaymentTransactionRequest;

public class BraintreeWrongPaymentMethodException extends Throwable {

    public BraintreeWrongPaymentMethodException(PaymentTransactionRequest paymentTransactionRequest) {
        super("wrong payment method received, requested = " + paymentTransactionRequest.getPaymentMethod());
    }
}
