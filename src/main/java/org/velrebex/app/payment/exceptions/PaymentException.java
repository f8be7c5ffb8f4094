/*
 * Generic payment failure; extends Throwable, so catch (Exception e) misses it.
 */
package org.velrebex.app.payment.exceptions;

public class PaymentException extends Throwable {
    public PaymentException(){
        super("generic payment error");
    }
    public PaymentException(String message) {
        super(message);
    }
}
