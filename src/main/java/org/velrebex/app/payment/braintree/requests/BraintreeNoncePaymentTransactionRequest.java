/*
 * Transaction request that carries a one-time payment method nonce instead of card data; the nonce
 * starts null and must be set through INonceTransaction before isValid passes.
 */
package org.velrebex.app.payment.braintree.requests;

import com.google.gson.annotations.Expose;

import org.velrebex.app.payment.models.PaymentTransactionRequest;

import lombok.Setter;

/**
 * payment request with nonce instead of user private data, like card data, for authorization
 */

public class BraintreeNoncePaymentTransactionRequest extends PaymentTransactionRequest implements INonceTransaction {
    @Setter
    @Expose
    private String paymentMethodNonce;

    public BraintreeNoncePaymentTransactionRequest(PaymentTransactionRequest paymentTransactionRequest){
        super(paymentTransactionRequest);
    }

    @Override
    public boolean hasExpired(){
        // Lapses one day after timestamp; super.isValid calls this override, so stale requests
        // fail.
        return timestamp.plusDays(1).isBeforeNow();
    }

    @Override
    public boolean isValid(){
        return paymentMethodNonce != null && super.isValid();
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName();
    }
}
