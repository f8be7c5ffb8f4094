/*
 * Adapts a plugin to an Action1 that hands each emitted List to _lambda$loadSavedPaymentMethods$7.
 */
package org.velrebex.app.payment.braintree;

import java.util.List;

import rx.functions.Action1;

final class BraintreePaymentPlugin$$Lambda$8 implements Action1 {
    private final BraintreePaymentPlugin arg$1;

    private BraintreePaymentPlugin$$Lambda$8(BraintreePaymentPlugin braintreePaymentPlugin) {
        this.arg$1 = braintreePaymentPlugin;
    }

    public static Action1 lambdaFactory$(BraintreePaymentPlugin braintreePaymentPlugin) {
        return new BraintreePaymentPlugin$$Lambda$8(braintreePaymentPlugin);
    }

    @Override
    public void call(Object obj) {
        // The raw cast checks only that the value is a List; the types of its elements are not
        // checked here.
        this.arg$1._lambda$loadSavedPaymentMethods$7((List) obj);
    }
}
