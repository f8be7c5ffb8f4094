/*
 * Checked throwable whose message is the given error text after a fixed prefix; no cause is kept.
 */
package org.velrebex.app.payment.braintree;

public class BraintreeRecoverableErrorException extends Throwable {

    public BraintreeRecoverableErrorException(String error) {
        super("error = " + error);
    }
}
