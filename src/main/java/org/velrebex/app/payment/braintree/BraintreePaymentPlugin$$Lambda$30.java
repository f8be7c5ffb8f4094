/*
 * Action1 holding a plugin and a BehaviorSubject that passes each Throwable, together with that
 * subject, to _lambda$cancelSubscription$33.
 */
package org.velrebex.app.payment.braintree;

import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

final class BraintreePaymentPlugin$$Lambda$30 implements Action1
{
	private final BraintreePaymentPlugin plugin;
	private final BehaviorSubject        subject;

	private BraintreePaymentPlugin$$Lambda$30(BraintreePaymentPlugin braintreePaymentPlugin,
	                                          BehaviorSubject        behaviorSubject)
	{
		this.plugin = braintreePaymentPlugin;
		this.subject = behaviorSubject;
	}

	public static Action1 lambdaFactory$(BraintreePaymentPlugin braintreePaymentPlugin, BehaviorSubject behaviorSubject)
	{
		return new BraintreePaymentPlugin$$Lambda$30(braintreePaymentPlugin, behaviorSubject);
	}

	/**
	 * The subject argument is always the one supplied to lambdaFactory$; only the Throwable varies
	 * between calls.
	 */
	public void call(Object value)
	{
		this.plugin._lambda$cancelSubscription$33(this.subject, (Throwable) value);
	}
}
