/*
 * Captures a plugin, a long and a BehaviorSubject into an Action1. Each emitted List is forwarded
 * to _lambda$loadSavedPaymentMethods$8 together with both captured values, which stay fixed for
 * the life of this instance.
 */
package org.velrebex.app.payment.braintree;

import java.util.List;

import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

final class BraintreePaymentPlugin$$Lambda$9 implements Action1 {
    private final BraintreePaymentPlugin arg$1;
    /**
     * Stored as given at creation and passed to the plugin method before the subject and the list.
     */
    private final long arg$2;
    /**
     * Held by reference, so the plugin method acts on the same subject that the creator holds.
     */
    private final BehaviorSubject arg$3;

    private BraintreePaymentPlugin$$Lambda$9(BraintreePaymentPlugin braintreePaymentPlugin, long value, BehaviorSubject behaviorSubject) {
        this.arg$1 = braintreePaymentPlugin;
        this.arg$2 = value;
        this.arg$3 = behaviorSubject;
    }

    public static Action1 lambdaFactory$(BraintreePaymentPlugin braintreePaymentPlugin, long value, BehaviorSubject behaviorSubject) {
        return new BraintreePaymentPlugin$$Lambda$9(braintreePaymentPlugin, value, behaviorSubject);
    }

    @Override
    public void call(Object obj) {
        this.arg$1._lambda$loadSavedPaymentMethods$8(this.arg$2, this.arg$3, (List) obj);
    }
}
