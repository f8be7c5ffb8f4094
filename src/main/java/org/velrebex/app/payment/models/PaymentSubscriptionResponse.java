/*
 * Transaction response that also carries the subscription id, read through its getter.
 */
package org.velrebex.app.payment.models;

import com.google.gson.annotations.Expose;

import lombok.Getter;

public class PaymentSubscriptionResponse extends PaymentTransactionResponse {
    @Expose
    @Getter
    private String subscriptionId;
}
