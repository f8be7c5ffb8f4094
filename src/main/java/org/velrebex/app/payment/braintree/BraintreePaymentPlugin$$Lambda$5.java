/*
 * Packages a plugin and a TokenizedBraintreeMethod into an RxJava Func0, a factory that takes no
 * argument. The plugin's _lambda$saveLastUsedPaymentMethod$4 runs only when call() is invoked, not
 * when the object is built.
 */
package org.velrebex.app.payment.braintree;

import org.velrebex.app.payment.braintree.methods.TokenizedBraintreeMethod;

import rx.functions.Func0;

final class BraintreePaymentPlugin$$Lambda$5 implements Func0 {
    private final BraintreePaymentPlugin arg$1;
    private final TokenizedBraintreeMethod arg$2;

    private BraintreePaymentPlugin$$Lambda$5(BraintreePaymentPlugin braintreePaymentPlugin, TokenizedBraintreeMethod tokenizedBraintreeMethod) {
        this.arg$1 = braintreePaymentPlugin;
        this.arg$2 = tokenizedBraintreeMethod;
    }

    public static Func0 lambdaFactory$(BraintreePaymentPlugin braintreePaymentPlugin, TokenizedBraintreeMethod tokenizedBraintreeMethod) {
        return new BraintreePaymentPlugin$$Lambda$5(braintreePaymentPlugin, tokenizedBraintreeMethod);
    }

    @Override
    public Object call() {
        // Each invocation runs the plugin method again with the same captured method and returns
        // its result unchanged.
        return this.arg$1._lambda$saveLastUsedPaymentMethod$4(this.arg$2);
    }
}
