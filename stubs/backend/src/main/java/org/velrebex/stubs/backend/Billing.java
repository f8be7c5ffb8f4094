package org.velrebex.stubs.backend;

import java.math.BigDecimal;

/**
 * Stand-in for the payment providers (Stripe, Braintree/PayPal, Google Pay): a billing service, not rebuilt.
 * Every charge is declined (unpaid) unless a test's own call sets {@link #setPaid(boolean)}.
 */
public final class Billing {
    private volatile boolean paid;

    /** Only a test calls this; nothing in the server or its start sets it. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    /** Charges the amount with the given provider and method; true when the charge went through. */
    boolean charge(String provider, String paymentMethodType, BigDecimal amount, String currency) {
        System.out.println("[billing stand-in] charge " + amount + " " + currency + " via " + provider + "/"
                + paymentMethodType + ": " + (paid ? "paid" : "declined"));
        return paid;
    }
}
