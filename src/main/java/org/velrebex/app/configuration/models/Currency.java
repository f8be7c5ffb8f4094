/*
 * Holds one currency's meal rate, decimal digits, optional small-value settings and allowed
 * payment methods, as read from JSON by Gson; Config returns one of these per country.
 */
package org.velrebex.app.configuration.models;

import com.google.gson.annotations.Expose;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class Currency {
    public static final Currency Empty = new Currency();
    public static final String PAYMENTMETHOD_PAYPAL = "paypal";
    public static final String PAYMENTMETHOD_CREDITCARD = "creditCard";
    public static final String PLACEHOLDER_AMOUNT = "{currencyAmount}";
    public static final String PLACEHOLDER_SYMBOL = "{currencySymbol}";

    /**
     * Has source retention only, so it marks parameters meant to take the PAYMENTMETHOD_ constants
     * without any runtime check.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PaymentMethods {}

    @Expose private String mealRate = "";
    @Expose private int decimalDigits = 0;
    /**
     * Stays null when the JSON has no smallValue block, so callers of getSmallValue must handle
     * null.
     */
    @Expose private SmallValue smallValue = null;
    @Expose private Map<String, Boolean> paymentMethods = new HashMap<>();

    @Override
    public String toString() {
        return "Currency(mealRate=" + this.getMealRate() + ", decimalDigits=" + this.getDecimalDigits() + ", smallValue=" + this.getSmallValue() + ", paymentMethods=" + this.getPaymentMethods() + ")";
    }

    public String getMealRate() {
        return mealRate;
    }

    public int getDecimalDigits() {
        return decimalDigits;
    }

    public SmallValue getSmallValue() {
        return smallValue;
    }

    public Map<String, Boolean> getPaymentMethods() {
        return paymentMethods;
    }

    /**
     * True only when the map holds the key with value true; "paypal" mapped to false, or missing,
     * gives false.
     */
    public boolean isPaymentMethodSupported(@PaymentMethods String paymentMethod) {
        return paymentMethods != null && paymentMethods.containsKey(paymentMethod) && paymentMethods.get(paymentMethod);
    }

    /**
     * Inner class read by Gson; format and symbol are parsed but have no getters here.
     */
    public class SmallValue {
        @Expose private double threshold;
        @Expose private int decimalDigits;
        @Expose private String format;
        @Expose private String symbol;

        public double getThreshold() {
            return threshold;
        }

        public int getDecimalDigits() {
            return decimalDigits;
        }
    }
}
