/*
 * Identifies a payment method by name, e.g. CreditCardMethod returns "creditCard".
 */
package org.velrebex.app.payment.methods;

public interface PaymentMethod {
    @SuppressWarnings("unused")
    String getName();

}
