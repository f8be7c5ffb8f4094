/*
 * Carries a not-supported message naming the method via getName(); extends Throwable, not
 * Exception.
 */
package org.velrebex.app.payment.exceptions;

import org.velrebex.app.payment.methods.PaymentMethod;

public class PaymentMethodNotSupportedException extends Throwable {
    public PaymentMethodNotSupportedException(PaymentMethod paymentMethod) {
        super("paymentMethod not supported, name = " + paymentMethod.getName());
    }
}
