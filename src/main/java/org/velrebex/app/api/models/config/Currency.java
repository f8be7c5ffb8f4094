/*
 * Describes one currency's display and payment settings: meal rate text, decimal digits, optional
 * small-value formatting and the enabled payment methods. Config maps country codes to currency
 * names and currency names to these objects.
 */
package org.velrebex.app.api.models.config;

import androidx.annotation.StringDef;

import com.google.gson.annotations.Expose;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.ToString;

@ToString
public class Currency {

    /**
     * The payment-method keys looked up in paymentMethods.
     */
    public static final String PAYMENTMETHOD_PAYPAL = "paypal";
    public static final String PAYMENTMETHOD_CREDITCARD = "creditCard";

    /**
     * Android lint annotation that limits annotated String parameters to the two payment-method
     * constants. It is kept only in source.
     */
    @StringDef({PAYMENTMETHOD_PAYPAL, PAYMENTMETHOD_CREDITCARD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PaymentMethods {
    }

    public static final String PLACEHOLDER_SYMBOL = "{currencySymbol}";
    public static final String PLACEHOLDER_AMOUNT = "{currencyAmount}";

    /**
     * Sentinel returned by Config.getCurrencyForCountry when neither the country's currency nor
     * "USD" is configured. It is left out of toString.
     */
    @ToString.Exclude
    public static final Currency Empty = new Currency();

    @Expose
    @Getter
    private String mealRate = "";
    @Expose
    @Getter
    private int decimalDigits = 0;
    /**
     * Null unless the config provides it.
     */
    @Expose
    @Getter
    private SmallValue smallValue = null;
    @Expose
    @Getter
    private Map<String, Boolean> paymentMethods = new HashMap<>();

    /**
     * An inner, non-static class. The format and symbol fields have no getters.
     */
    public class SmallValue {

        @Expose
        @Getter
        private double threshold;
        @Expose
        @Getter
        private int decimalDigits;
        @Expose
        private String format;
        @Expose
        private String symbol;
    }

    /**
     * True only when the method is listed and mapped to true. A missing map or a missing key gives
     * false.
     */
    public boolean isPaymentMethodSupported(@Currency.PaymentMethods String paymentMethod) {
        return (paymentMethods != null) && paymentMethods.containsKey(paymentMethod) && paymentMethods.get(paymentMethod);
    }

}
