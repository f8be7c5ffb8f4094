package org.velrebex.app.payment.models;

import com.google.gson.annotations.Expose;

import org.velrebex.app.api.models.teams.SocialShare;

import lombok.Getter;
import lombok.ToString;

/**
 * paymentTransactionResponse includes a result object,
 * this object will present information about payment method token creation,
 * payment creation and donation creation.
 */

@ToString
public class PaymentTransactionResponse {
    /**
     * Placeholder with a null result, so isSuccessful is false for it.
     */
    public static final PaymentTransactionResponse Empty = new PaymentTransactionResponse();

    @Expose
    @Getter
    private String transactionId;
    @Expose
    @Getter
    private String paymentMethodToken;
    @Expose
    @Getter
    private String correlationId;
    @Expose
    @Getter
    private String date;
    @Expose
    @Getter
    private String message;
    /**
     * Stays null when absent, which isSuccessful treats as failure.
     */
    @Expose
    @Getter
    private PaymentTransactionResult result;
    /**
     * this result object has four boolean properties:
     * userUpdated - transaction resulted on the payment provider storing users auth data
     * paymentCreated - transaction resulted on a payment created on the provider
     * donationCreated - transaction resulted on a donation created, so can be consumed
     * unexpectedError - relevant for the client side to know which step failed
     */
    @ToString
    public class PaymentTransactionResult {
        @Expose
        @Getter
        private boolean userUpdated;
        @Expose
        @Getter
        private boolean paymentCreated;
        @Expose
        @Getter
        private boolean donationCreated;
        @Expose
        @Getter
        private boolean unexpectedError;

    }

    @Expose
    @Getter
    private String beneficiaryThankYouUri = "";
    @Expose
    @Getter
    private String teamId = "";

    @Expose
    @Getter
    private SocialShare socialShare = SocialShare.Empty;

    /**
     *
     * @return true when a result is present and no correlation id was sent
     */
    public boolean isSuccessful(){
        // Any correlationId marks failure even with a result present; a result plus correlationId
        // "abc" gives false.
        return result != null && correlationId==null;
    }
    public boolean isTokenEmpty(){
        // Null and "" both count as empty; a whitespace-only token does not.
        return paymentMethodToken == null || paymentMethodToken.isEmpty(); }
}
