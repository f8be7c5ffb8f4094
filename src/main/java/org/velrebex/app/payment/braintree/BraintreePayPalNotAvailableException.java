/*
 * Checked throwable with a fixed message; it takes no arguments and carries no cause.
 */
package org.velrebex.app.payment.braintree;

public class BraintreePayPalNotAvailableException extends Throwable {

    public BraintreePayPalNotAvailableException() {
        super("paypal not available");
    }
}
