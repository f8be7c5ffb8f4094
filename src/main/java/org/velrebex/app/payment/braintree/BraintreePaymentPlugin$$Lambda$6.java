/*
 * Wraps a plugin in a Func0 whose call() runs _lambda$removeLastUsedPaymentMethod$5 and returns
 * its result. Nothing runs when the object is built, and each call() runs the method again.
 */
package org.velrebex.app.payment.braintree;

import rx.functions.Func0;

final class BraintreePaymentPlugin$$Lambda$6 implements Func0 {
    private final BraintreePaymentPlugin arg$1;

    private BraintreePaymentPlugin$$Lambda$6(BraintreePaymentPlugin braintreePaymentPlugin) {
        this.arg$1 = braintreePaymentPlugin;
    }

    public static Func0 lambdaFactory$(BraintreePaymentPlugin braintreePaymentPlugin) {
        return new BraintreePaymentPlugin$$Lambda$6(braintreePaymentPlugin);
    }

    @Override
    public Object call() {
        return this.arg$1._lambda$removeLastUsedPaymentMethod$5();
    }
}
