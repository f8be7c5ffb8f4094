/*
 * Carries a not-payable message ending with the method's getName(); a null method throws
 * NullPointerException on construction.
 */
package org.velrebex.app.payment.exceptions;

import org.velrebex.app.payment.methods.PaymentMethod;

public class PaymentMethodNotPayableException extends Throwable {
    public PaymentMethodNotPayableException(PaymentMethod paymentMethod) {
        super("paymentMethod not payable, name = " + paymentMethod.getName());
    }
}
