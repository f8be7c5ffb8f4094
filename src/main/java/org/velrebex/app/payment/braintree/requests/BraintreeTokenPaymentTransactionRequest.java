/*
 * Copy of a transaction request plus a stored payment method token used for authorisation; the
 * base hasExpired returns false, so this request never times out.
 */
package org.velrebex.app.payment.braintree.requests;

import com.google.gson.annotations.Expose;

import org.velrebex.app.payment.models.PaymentTransactionRequest;

/**
 * payment request with token instead of user private data, like card data, for authorization
 */

public class BraintreeTokenPaymentTransactionRequest extends PaymentTransactionRequest {
    @Expose
    private String paymentMethodToken;

    public BraintreeTokenPaymentTransactionRequest(PaymentTransactionRequest paymentTransactionRequest, String paymentMethodToken){
        super(paymentTransactionRequest);
        this.paymentMethodToken = paymentMethodToken;
    }

    @Override
    public boolean isValid(){
        return paymentMethodToken != null && super.isValid();
    }

    @Override
    public String toString() {
        // Only the class name, so the token is not part of the string form.
        return this.getClass().getSimpleName();
    }
}
