/*
 * Adapts a BraintreePaymentPlugin to an RxJava Action1. Each Boolean the stream emits goes to the
 * plugin's _lambda$null$27, and nothing is returned to the stream.
 */
package org.velrebex.app.payment.braintree;

import rx.functions.Action1;

final class BraintreePaymentPlugin$$Lambda$36 implements Action1 {
    private final BraintreePaymentPlugin arg$1;

    private BraintreePaymentPlugin$$Lambda$36(BraintreePaymentPlugin braintreePaymentPlugin) {
        this.arg$1 = braintreePaymentPlugin;
    }

    public static Action1 lambdaFactory$(BraintreePaymentPlugin braintreePaymentPlugin) {
        return new BraintreePaymentPlugin$$Lambda$36(braintreePaymentPlugin);
    }

    @Override
    public void call(Object obj) {
        // A non-Boolean value fails the cast with ClassCastException before the plugin is reached.
        this.arg$1._lambda$null$27((Boolean) obj);
    }
}
