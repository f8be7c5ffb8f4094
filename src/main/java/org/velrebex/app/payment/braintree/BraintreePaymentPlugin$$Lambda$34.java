/*
 * Wraps a BraintreePaymentPlugin in an RxJava Func1, so that each VaultBraintreeMethod a stream
 * emits is handed to the plugin's _lambda$null$25 and that method's result is passed on
 * downstream.
 */
package org.velrebex.app.payment.braintree;

import org.velrebex.app.payment.braintree.methods.VaultBraintreeMethod;

import rx.functions.Func1;

final class BraintreePaymentPlugin$$Lambda$34 implements Func1 {
    private final BraintreePaymentPlugin arg$1;

    private BraintreePaymentPlugin$$Lambda$34(BraintreePaymentPlugin braintreePaymentPlugin) {
        this.arg$1 = braintreePaymentPlugin;
    }

    public static Func1 lambdaFactory$(BraintreePaymentPlugin braintreePaymentPlugin) {
        return new BraintreePaymentPlugin$$Lambda$34(braintreePaymentPlugin);
    }

    @Override
    public Object call(Object obj) {
        // A value that is neither null nor a VaultBraintreeMethod fails this cast with
        // ClassCastException.
        return this.arg$1._lambda$null$25((VaultBraintreeMethod) obj);
    }
}
