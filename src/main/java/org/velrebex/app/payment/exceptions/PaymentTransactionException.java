/*
 * Message embeds the response's Lombok-generated toString, listing its fields such as transaction
 * id, correlation id and result.
 */
package org.velrebex.app.payment.exceptions;

import org.velrebex.app.payment.models.PaymentTransactionResponse;

public class PaymentTransactionException extends Throwable {
    public PaymentTransactionException(PaymentTransactionResponse paymentTransactionResponse) {
        super("payment transaction error, response = " + paymentTransactionResponse);
    }
}
