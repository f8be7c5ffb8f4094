/*
 * Lets callers set the nonce on either nonce-based request type through one interface.
 */
package org.velrebex.app.payment.braintree.requests;

public interface INonceTransaction {
    void setPaymentMethodNonce(String paymentMethodNonce);
}
