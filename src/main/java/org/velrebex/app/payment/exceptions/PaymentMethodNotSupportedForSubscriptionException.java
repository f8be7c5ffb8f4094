/*
 * Subscription-specific variant of the not-supported message, naming the method via getName();
 * extends Throwable, not Exception.
 */
package org.velrebex.app.payment.exceptions;

import org.velrebex.app.payment.methods.PaymentMethod;

public class PaymentMethodNotSupportedForSubscriptionException extends Throwable {
    public PaymentMethodNotSupportedForSubscriptionException(PaymentMethod paymentMethod) {
        super("paymentMethod not supported for subscription, name = " + paymentMethod.getName());
    }
}
