/*
 * Supplies one shared, stateless Func1 that passes each emitted Boolean to the static
 * BraintreePaymentPlugin._lambda$null$26 and returns its result.
 */
package org.velrebex.app.payment.braintree;

import rx.functions.Func1;

final class BraintreePaymentPlugin$$Lambda$35 implements Func1 {
    /**
     * Nothing is captured, so this one instance is handed to every caller of lambdaFactory$.
     */
    private static final BraintreePaymentPlugin$$Lambda$35 instance = new BraintreePaymentPlugin$$Lambda$35();

    private BraintreePaymentPlugin$$Lambda$35() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return BraintreePaymentPlugin._lambda$null$26((Boolean) obj);
    }
}
