package org.velrebex.app.payment.braintree.exceptions;

/**
 * exception thrown when there was an error but we cannot continue using the payment service
 */
public class BraintreeUnrecoverableErrorException extends Throwable {
    /**
     * Keeps only the cause's text; the cause itself is not chained.
     */
    public BraintreeUnrecoverableErrorException(Throwable throwable) {
        super("error = " + throwable.toString());
    }
}
