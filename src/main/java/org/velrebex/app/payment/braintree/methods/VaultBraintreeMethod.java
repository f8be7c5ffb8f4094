/*
 * Holds one stored payment method as the server returns it, filled in by Gson, and works out its
 * kind from which fields are present. An email means PayPal, a card type means credit card, and
 * neither means invalid. The type string and the description both follow from that result.
 */
package org.velrebex.app.payment.braintree.methods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;
import org.velrebex.app.payment.methods.PaymentMethod;

import lombok.Getter;
import lombok.ToString;

@ToString
public class VaultBraintreeMethod implements PaymentMethod {

    public final static String METHOD_NAME = "vaultBraintreeMethod";

    public enum TYPE { INVALID, PAYPAL, CREDITCARD }

    public final static VaultBraintreeMethod Empty = new VaultBraintreeMethod();

    @Expose @Getter private String token;
    /**
     * Read from the JSON key "default".
     */
    @Expose @Getter @SerializedName("default") private boolean defaultMethod;
    @Expose @Getter private String imageUrl;

    // metadata
    @Expose @Getter private DateTime createdAt;
    @Expose @Getter private DateTime updatedAt;
    @Expose @Getter private String customerId;

    // paypal
    @Expose @Getter private String email;

    // credit card
    @Expose @Getter private String cardType;
    @Expose @Getter private String expirationMonth;
    @Expose @Getter private String expirationYear;
    @Expose @Getter private String last4;
    @Expose @Getter private String maskedNumber;

    /**
     * Email is checked first, so an entry that has both an email and a cardType counts as PAYPAL;
     * the Empty instance, with every field null, is INVALID.
     */
    public TYPE getMethodType() {
        if (getEmail() != null) {
            return TYPE.PAYPAL;
        } else if (getCardType() != null) {
            return TYPE.CREDITCARD;
        } else {
            return TYPE.INVALID;
        }
    }

    public String getMethodTypeString() {
        if (getMethodType() == TYPE.PAYPAL) {
            return "paypal";
        } else if (getMethodType() == TYPE.CREDITCARD) {
            return "creditCard";
        } else {
            return "";
        }
    }

    /**
     * Returns the email for PayPal, the masked card number for cards, and an empty string
     * otherwise.
     */
    public String getDescription() {
        if (getMethodType() == TYPE.PAYPAL) {
            return getEmail();
        } else if (getMethodType() == TYPE.CREDITCARD) {
            return getMaskedNumber();
        } else {
            return "";
        }
    }

    @Override
    public String getName() { return METHOD_NAME; }

}
