/*
 * Describes a one-off payment: amount, currency, user hash, timestamp, payment method, plugin
 * name, and team and beneficiary data taken from a basket item. isValid combines expiry, a
 * non-null user hash, a positive amount and a non-Empty item.
 */
package org.velrebex.app.payment.models;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;

import org.joda.time.DateTime;
import org.velrebex.app.configuration.models.BasketItem;
import org.velrebex.app.configuration.models.Beneficiary;
import org.velrebex.app.payment.methods.PaymentMethod;

import lombok.Getter;
import lombok.ToString;

@ToString
public class PaymentTransactionRequest {
    /**
     * Shared sentinel with a null amount and the Empty basket item, so it fails isValid as
     * created.
     */
    public static final PaymentTransactionRequest Empty = new PaymentTransactionRequest();

    @Expose
    @Getter
    BigDecimal amount;
    @Expose
    @Getter
    String currency = "";
    @Expose
    String userHash = "";
    @Expose
    public DateTime timestamp;
    @Expose
    @Getter
    String beneficiaryUri;
    @Expose
    @Getter
    String beneficiarySource;
    @Expose
    @Getter
    String beneficiaryThankYouUri;
    @Expose
    @Getter
    String teamId;

    @Getter
    PaymentMethod paymentMethod;
    @Getter
    String pluginName;

    /**
     * Defaults to the Empty sentinel, which isValid compares by identity.
     */
    @Getter
    BasketItem basketItem = BasketItem.Empty;

    public PaymentTransactionRequest(){

    }

    public boolean hasExpired(){
        return false;
    }

    public PaymentTransactionRequest(BigDecimal amount,
                                     String currency,
                                     String userHash,
                                     DateTime timestamp,
                                     PaymentMethod paymentMethod,
                                     String pluginName,
                                     BasketItem basketItem){
        // Rebuilt from its plain string, keeping scale: 10.50 stays 10.50. A null amount throws
        // NullPointerException.
        this.amount = new BigDecimal(amount.toPlainString());
        this.currency = currency;
        this.userHash = userHash;
        this.timestamp = new DateTime(timestamp);
        this.paymentMethod = paymentMethod;
        this.pluginName = pluginName;
        this.teamId = basketItem.getTeamId();
        this.basketItem = (BasketItem) basketItem.clone();

        // Beneficiary fields stay null when the item has no beneficiary or holds the Empty
        // sentinel.
        if(basketItem.getBeneficiary()!=null && basketItem.getBeneficiary() != Beneficiary.Empty){
            this.beneficiaryUri = basketItem.getBeneficiary().getUri();
            this.beneficiarySource = basketItem.getBeneficiary().getSource();
            this.beneficiaryThankYouUri = basketItem.getBeneficiary().getThankYouUri();
        }
    }

    public PaymentTransactionRequest(PaymentTransactionRequest paymentTransactionRequest){
        // Routes through the full constructor, so the copy gets its own amount, timestamp and
        // cloned item.
        this(paymentTransactionRequest.getAmount(),
                paymentTransactionRequest.getCurrency(),
                paymentTransactionRequest.userHash,
                paymentTransactionRequest.timestamp,
                paymentTransactionRequest.getPaymentMethod(),
                paymentTransactionRequest.getPluginName(),
                paymentTransactionRequest.getBasketItem());
    }

    public boolean isValid(){
        // Strictly positive amount: 0.01 passes, 0 and -5 fail; hasExpired dispatches to the
        // subclass override.
        return !this.hasExpired() &&
                this.userHash != null &&
                amount != null && amount.signum() == 1 &&
                getBasketItem() != BasketItem.Empty;
    }
}
