/*
 * Checked throwable with a fixed message; it takes no arguments and carries no cause.
 */
package org.velrebex.app.payment.braintree;

public class BraintreeNotInitializedException extends Throwable{

    public BraintreeNotInitializedException() {
        super("braintree not initialized");
    }
}
