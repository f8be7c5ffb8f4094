/*
 * Raised when Braintree is used before it has been set up; carries only a fixed message.
 */
package org.velrebex.app.payment.braintree.exceptions;

public class BraintreeNotInitializedException extends Throwable {
    public BraintreeNotInitializedException() {
        super("braintree not initialized");
    }
}
