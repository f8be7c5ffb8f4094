/*
 * A ready-made tokenized PayPal method with a fixed payer and token, whose type and description
 * come from the PayPalMethod it is built from.
 */
package org.velrebex.app.payment.braintree.mock;

import org.velrebex.app.payment.braintree.methods.TokenizedBraintreeMethod;
import org.velrebex.app.payment.methods.PayPalMethod;

import lombok.ToString;

@ToString
public class MockPaypalPaymentMethod extends TokenizedBraintreeMethod {
    public MockPaypalPaymentMethod() {
        super(new PayPalMethod("test.payer@mail.example"), "bcp9qm");
    }
}
