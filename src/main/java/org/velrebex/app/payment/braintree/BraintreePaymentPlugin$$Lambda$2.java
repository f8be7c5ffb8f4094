/*
 * Action1 that passes each Throwable it receives to the plugin's
 * _lambda$getLatestBraintreeClientToken$1 method.
 */
package org.velrebex.app.payment.braintree;

import rx.functions.Action1;

final class BraintreePaymentPlugin$$Lambda$2 implements Action1 {
    private final BraintreePaymentPlugin plugin;

    private BraintreePaymentPlugin$$Lambda$2(BraintreePaymentPlugin braintreePaymentPlugin) {
        this.plugin = braintreePaymentPlugin;
    }

    public static Action1 lambdaFactory$(BraintreePaymentPlugin braintreePaymentPlugin) {
        return new BraintreePaymentPlugin$$Lambda$2(braintreePaymentPlugin);
    }

    /**
     * Only a Throwable or null passes the cast, and the plugin method gets it unchanged.
     */
    public void call(Object value) {
        this.plugin._lambda$getLatestBraintreeClientToken$1((Throwable) value);
    }
}
