/*
 * Puts another throwable's toString text into its own message; the original is not kept as the
 * cause, and a null argument throws NullPointerException.
 */
package org.velrebex.app.payment.braintree;

public class BraintreeUnrecoverableErrorException extends Throwable {

    public BraintreeUnrecoverableErrorException(Throwable error) {
        super("error = " + error.toString());
    }
}
