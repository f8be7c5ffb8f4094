/*
 * Carries a not-saved message; despite the "type =" label, the value appended is the method's
 * getName().
 */
package org.velrebex.app.payment.exceptions;

import org.velrebex.app.payment.methods.PaymentMethod;

public class PaymentMethodNotSavedException extends Throwable {
    public PaymentMethodNotSavedException(PaymentMethod paymentMethod) {
        super("paymentMethod not saved, type = " + paymentMethod.getName());
    }
}
