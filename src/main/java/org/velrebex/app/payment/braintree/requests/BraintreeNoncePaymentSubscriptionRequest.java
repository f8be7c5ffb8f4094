/*
 * Subscription request that carries a one-time payment method nonce; the nonce starts null, so it
 * must be set via setPaymentMethodNonce before isValid can return true.
 */
package org.velrebex.app.payment.braintree.requests;

import com.google.gson.annotations.Expose;

import org.velrebex.app.payment.models.PaymentSubscriptionRequest;

import lombok.Setter;

/**
 * payment request with nonce instead of user private data, like card data, for authorization
 */

public class BraintreeNoncePaymentSubscriptionRequest extends PaymentSubscriptionRequest implements INonceTransaction {
    @Setter
    @Expose
    private String paymentMethodNonce;

    public BraintreeNoncePaymentSubscriptionRequest(PaymentSubscriptionRequest paymentTransactionRequest){
        super(paymentTransactionRequest);
    }

    @Override
    public boolean hasExpired(){
        // Expires one calendar day after timestamp, e.g. 10:00 Monday lapses after 10:00 Tuesday.
        return timestamp.plusDays(1).isBeforeNow();
    }

    @Override
    public boolean isValid(){
        return paymentMethodNonce != null && super.isValid();
    }

    @Override
    public String toString() {
        // Prints only the class name.
        return this.getClass().getSimpleName();
    }
}
