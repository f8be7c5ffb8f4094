/*
 * Builds a recurring payment request from a subscription basket item, deriving a billing period
 * and copying team and beneficiary data from it. Unlike the parent, it stores the caller's amount,
 * timestamp and item objects as given instead of building its own.
 */
package org.velrebex.app.payment.models;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;

import org.joda.time.DateTime;
import org.velrebex.app.configuration.models.Beneficiary;
import org.velrebex.app.configuration.models.SubscriptionItem;
import org.velrebex.app.payment.methods.PaymentMethod;

import lombok.ToString;

@ToString
public class PaymentSubscriptionRequest extends PaymentTransactionRequest {
    /**
     * Set only from the item's time unit: "monthly" or empty.
     */
    @Expose
    private String period;

    public PaymentSubscriptionRequest(){
        super();
    }

    /**
     * Subscriptions do not expire by default; the nonce subclass overrides this with a one-day
     * limit.
     */
    @Override
    public boolean hasExpired() {
        return false;
    }

    public PaymentSubscriptionRequest(PaymentSubscriptionRequest paymentTransactionRequest){
        // Casts the copied basket item to SubscriptionItem, so a request whose item is another
        // BasketItem type throws ClassCastException.
        this(paymentTransactionRequest.getAmount(),
                paymentTransactionRequest.getCurrency(),
                paymentTransactionRequest.userHash,
                paymentTransactionRequest.timestamp,
                paymentTransactionRequest.paymentMethod,
                paymentTransactionRequest.pluginName,
                (SubscriptionItem) paymentTransactionRequest.getBasketItem());
    }

    public PaymentSubscriptionRequest(BigDecimal amount,
                                      String currency,
                                      String userHash,
                                      DateTime timestamp,
                                      PaymentMethod paymentMethod,
                                      String pluginName,
                                      SubscriptionItem basketItem){
        // The no-argument super constructor runs implicitly, so fields are assigned as given
        // rather than copied.
        this.amount = amount;
        this.currency  = currency;
        this.userHash  = userHash;
        this.timestamp = timestamp;
        this.paymentMethod = paymentMethod;
        this.pluginName = pluginName;
        this.period = getPeriod(basketItem.getTimeUnitTranslation());
        this.teamId = basketItem.getTeamId();
        this.basketItem = basketItem;

        if(this.basketItem.getBeneficiary()!=null && this.basketItem.getBeneficiary() != Beneficiary.Empty){
            this.beneficiaryUri           = this.basketItem.getBeneficiary().getUri();
            this.beneficiarySource        = this.basketItem.getBeneficiary().getSource();
            this.beneficiaryThankYouUri   = this.basketItem.getBeneficiary().getThankYouUri();
        }
    }

    /**
     * Case-insensitive: "Month" gives "monthly", "year" gives an empty string.
     */
    private String getPeriod(String timeUnitTranslation) {
        return timeUnitTranslation.equalsIgnoreCase("month") ? "monthly" : "";
    }
}
