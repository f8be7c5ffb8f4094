/*
 * Binds a plugin and a User into an Action1, so that each emitted Boolean reaches
 * _lambda$processSuccessfulTransaction$3 along with the same captured user.
 */
package org.velrebex.app.payment.braintree;

import org.velrebex.app.user.models.User;

import rx.functions.Action1;

final class BraintreePaymentPlugin$$Lambda$4 implements Action1 {
    private final BraintreePaymentPlugin arg$1;
    /**
     * Fixed when the instance is created and reused on every call, so a different user needs a new
     * instance from lambdaFactory$.
     */
    private final User arg$2;

    private BraintreePaymentPlugin$$Lambda$4(BraintreePaymentPlugin braintreePaymentPlugin, User user) {
        this.arg$1 = braintreePaymentPlugin;
        this.arg$2 = user;
    }

    public static Action1 lambdaFactory$(BraintreePaymentPlugin braintreePaymentPlugin, User user) {
        return new BraintreePaymentPlugin$$Lambda$4(braintreePaymentPlugin, user);
    }

    @Override
    public void call(Object obj) {
        this.arg$1._lambda$processSuccessfulTransaction$3(this.arg$2, (Boolean) obj);
    }
}
