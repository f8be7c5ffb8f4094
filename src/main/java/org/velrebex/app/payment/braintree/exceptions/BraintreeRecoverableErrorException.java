package org.velrebex.app.payment.braintree.exceptions;

/**
 * exception thrown when there was a recoverable error in the braintree payment flow
 */
public class BraintreeRecoverableErrorException extends Throwable {
    /**
     * A Throwable, not an Exception, so catch (Exception) misses it.
     */
    public BraintreeRecoverableErrorException(String message) {
        super("error = " + message);
    }
}
