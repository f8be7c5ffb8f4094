/*
 * Wraps a BraintreePaymentPlugin in an RxJava Action1 so each emitted ClientToken is forwarded to
 * its _lambda$getLatestBraintreeClientToken$0 method.
 */
package org.velrebex.app.payment.braintree;

import org.velrebex.app.payment.braintree.models.ClientToken;

import rx.functions.Action1;

final class BraintreePaymentPlugin$$Lambda$1 implements Action1 {
    private final BraintreePaymentPlugin plugin;

    private BraintreePaymentPlugin$$Lambda$1(BraintreePaymentPlugin braintreePaymentPlugin) {
        this.plugin = braintreePaymentPlugin;
    }

    public static Action1 lambdaFactory$(BraintreePaymentPlugin braintreePaymentPlugin) {
        return new BraintreePaymentPlugin$$Lambda$1(braintreePaymentPlugin);
    }

    /**
     * Casts the raw value to ClientToken, so any other type fails here with ClassCastException
     * before the plugin is reached.
     */
    public void call(Object value) {
        this.plugin._lambda$getLatestBraintreeClientToken$0((ClientToken) value);
    }
}
