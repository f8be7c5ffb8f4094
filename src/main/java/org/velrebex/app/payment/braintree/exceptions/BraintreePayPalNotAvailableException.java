/*
 * Raised when PayPal cannot be offered; carries only a fixed message.
 */
package org.velrebex.app.payment.braintree.exceptions;

public class BraintreePayPalNotAvailableException extends Throwable {
    public BraintreePayPalNotAvailableException() {
        super("paypal not available");
    }
}
