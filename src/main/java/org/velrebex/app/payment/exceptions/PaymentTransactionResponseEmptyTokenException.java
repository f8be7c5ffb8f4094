/*
 * Pairs with PaymentTransactionResponse.isTokenEmpty, which is true for a null or empty token; the
 * message names only the response's transaction id.
 */
package org.velrebex.app.payment.exceptions;

import org.velrebex.app.payment.models.PaymentTransactionResponse;

public class PaymentTransactionResponseEmptyTokenException extends Throwable {
    public PaymentTransactionResponseEmptyTokenException(PaymentTransactionResponse response) {
        super("payment method token not received from server for transaction = " + response.getTransactionId());
    }
}
