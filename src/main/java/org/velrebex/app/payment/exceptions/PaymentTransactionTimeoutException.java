/*
 * Message embeds the request's toString; the Braintree request subclasses return just their class
 * name there, leaving out nonce and token.
 */
package org.velrebex.app.payment.exceptions;

import org.velrebex.app.payment.models.PaymentTransactionRequest;

public class PaymentTransactionTimeoutException extends Throwable {
    public PaymentTransactionTimeoutException(PaymentTransactionRequest paymentTransaction) {
        super("timeout for transaction = " + paymentTransaction);
    }
}
