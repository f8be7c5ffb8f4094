/*
 * Copy of a subscription request plus a stored payment method token given at construction; it
 * keeps the inherited hasExpired, which always returns false, so only the token and base checks
 * decide validity.
 */
package org.velrebex.app.payment.braintree.requests;

import com.google.gson.annotations.Expose;

import org.velrebex.app.payment.models.PaymentSubscriptionRequest;

/**
 * payment request with token instead of user private data, like card data, for authorization
 */

public class BraintreeTokenPaymentSubscriptionRequest extends PaymentSubscriptionRequest {
    @Expose
    private String paymentMethodToken;

    public BraintreeTokenPaymentSubscriptionRequest(PaymentSubscriptionRequest paymentTransactionRequest, String paymentMethodToken){
        super(paymentTransactionRequest);
        this.paymentMethodToken = paymentMethodToken;
    }

    @Override
    public boolean isValid(){
        // A null token fails; an empty string passes.
        return paymentMethodToken != null && super.isValid();
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName();
    }
}
