/*
 * Pairs a Braintree payment token with the kind of method behind it and a display description, so
 * a tokenized method can be passed around as a PaymentMethod. The token comes either from a vault
 * entry or from the caller. getName always returns this class's own name, while getType keeps the
 * kind of the source method.
 */
package org.velrebex.app.payment.braintree.methods;

import com.google.gson.annotations.Expose;

import org.velrebex.app.payment.methods.CreditCardMethod;
import org.velrebex.app.payment.methods.PayPalMethod;
import org.velrebex.app.payment.methods.PaymentMethod;

import lombok.ToString;

@ToString
public class TokenizedBraintreeMethod implements PaymentMethod {
    /**
     * Shared instance whose three fields all stay empty strings.
     */
    public static final TokenizedBraintreeMethod Empty = new TokenizedBraintreeMethod();
    public final static String METHOD_NAME = "tokenizedBraintreeMethod";
    @Expose
    private String mDescription = "";

    @Expose
    private String mToken = "";

    @Expose
    private String mType = "";

    public TokenizedBraintreeMethod(String description, String token, String type) {
        mDescription = description;
        mToken = token;
        mType = type;
    }

    private TokenizedBraintreeMethod() { }

    /**
     * The description is not copied and stays empty; the type becomes "paypal", "creditCard" or ""
     * depending on the vault entry.
     */
    public TokenizedBraintreeMethod(VaultBraintreeMethod paymentMethod) {
        mToken = paymentMethod.getToken();
        mType = paymentMethod.getMethodTypeString();
    }

    /**
     * Where the type comes from depends on the runtime class; a PaymentMethod of any other class
     * leaves the type empty. Only the PayPal branch sets a description.
     */
    public TokenizedBraintreeMethod(PaymentMethod paymentMethod, String token) {
        mToken = token;
        if (paymentMethod instanceof PayPalMethod) {
            mType = paymentMethod.getName();
            mDescription = ((PayPalMethod) paymentMethod).getDescription();
        } else if (paymentMethod instanceof CreditCardMethod) {
            mType = paymentMethod.getName();
        } else if (paymentMethod instanceof TokenizedBraintreeMethod) {
            mType = ((TokenizedBraintreeMethod) paymentMethod).getType();
        } else if (paymentMethod instanceof VaultBraintreeMethod) {
            mType = ((VaultBraintreeMethod) paymentMethod).getMethodTypeString();
        }
    }

    public String getDescription() {
        return mDescription;
    }

    public String getToken() {
        return mToken;
    }

    public String getType() {
        return mType;
    }

    @Override
    public String getName() {
        return METHOD_NAME;
    }
}
