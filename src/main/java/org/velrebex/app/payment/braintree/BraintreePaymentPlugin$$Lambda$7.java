/*
 * Adapts a plugin to a Func1 that takes a Throwable. The Throwable is forwarded to
 * _lambda$loadSavedPaymentMethods$6, and whatever that method returns is passed on as this
 * function's result.
 */
package org.velrebex.app.payment.braintree;

import rx.functions.Func1;

final class BraintreePaymentPlugin$$Lambda$7 implements Func1 {
    private final BraintreePaymentPlugin arg$1;

    private BraintreePaymentPlugin$$Lambda$7(BraintreePaymentPlugin braintreePaymentPlugin) {
        this.arg$1 = braintreePaymentPlugin;
    }

    public static Func1 lambdaFactory$(BraintreePaymentPlugin braintreePaymentPlugin) {
        return new BraintreePaymentPlugin$$Lambda$7(braintreePaymentPlugin);
    }

    @Override
    public Object call(Object obj) {
        return this.arg$1._lambda$loadSavedPaymentMethods$6((Throwable) obj);
    }
}
