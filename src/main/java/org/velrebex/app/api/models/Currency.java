/*
 * Gson model of how one currency is shown and paid: a meal rate, decimal digits, a symbol, a
 * format pattern, a variant for small values, and a map from payment method to an enabled flag.
 * The PaymentMethods annotation limits isPaymentMethodSupported to the two method constants.
 */
package org.velrebex.app.api.models;

import android.support.annotation.StringDef;

import com.google.gson.annotations.Expose;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class Currency {
    /**
     * Tokens for the amount and the symbol inside a format string; this class only declares them
     * and does no substitution itself.
     */
    public static final String PLACEHOLDER_AMOUNT = "%amount";
    public static final String PLACEHOLDER_SYMBOL = "%symbol";
    public static final String PAYMENTMETHOD_PAYPAL = "paypal";
    public static final String PAYMENTMETHOD_CREDITCARD = "creditCard";

    /**
     * Because it is a source-retained StringDef, lint restricts arguments to the two payment
     * method strings, and nothing of it remains at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({PAYMENTMETHOD_PAYPAL, PAYMENTMETHOD_CREDITCARD})
    public @interface PaymentMethods {
    }

    @Expose
    private String mealRate;

    @Expose
    private int decimalDigits;

    @Expose
    private String symbol;

    @Expose
    private String format;

    @Expose
    private SmallValue smallValue;

    /**
     * Maps a method name such as "paypal" to whether that method is enabled for this currency.
     */
    @Expose
    private Map<String, Boolean> paymentMethods = new HashMap<>();

    @Override
    public String toString() {
        return "Currency("
            + "mealRate=" + getMealRate()
            + ", decimalDigits=" + getDecimalDigits()
            + ", symbol=" + getSymbol()
            + ", format=" + getFormat()
            + ", smallValue=" + getSmallValue()
            + ", paymentMethods=" + getPaymentMethods()
            + ")";
    }

    public String getMealRate() {
        return mealRate;
    }

    public int getDecimalDigits() {
        return decimalDigits;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getFormat() {
        return format;
    }

    public SmallValue getSmallValue() {
        return smallValue;
    }

    public Map<String, Boolean> getPaymentMethods() {
        return paymentMethods;
    }

    public boolean isPaymentMethodSupported(@PaymentMethods String paymentMethod) {
        // True only when the map exists, contains the key and maps it to true; for example
        // {"paypal": false} gives false for "paypal", and gives false for "creditCard" because
        // that key is missing.
        return paymentMethods != null
            && paymentMethods.containsKey(paymentMethod)
            && paymentMethods.get(paymentMethod);
    }

    /**
     * Second set of presentation fields with a threshold value; nothing in this class decides when
     * they are used instead of the outer ones.
     */
    public class SmallValue {

        @Expose
        private double threshold;

        @Expose
        private int decimalDigits;

        @Expose
        private String symbol;

        @Expose
        private String format;

        public double getThreshold() {
            return threshold;
        }

        public int getDecimalDigits() {
            return decimalDigits;
        }

        public String getSymbol() {
            return symbol;
        }

        public String getFormat() {
            return format;
        }

    }
}
