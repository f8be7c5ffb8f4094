/*
 * Action1 that forwards each Throwable, together with a captured BehaviorSubject, to the plugin's
 * _lambda$removeSavedPaymentMethod$10 method.
 */
package org.velrebex.app.payment.braintree;

import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

final class BraintreePaymentPlugin$$Lambda$11 implements Action1
{
	private final BraintreePaymentPlugin plugin;
	private final BehaviorSubject        subject;

	private BraintreePaymentPlugin$$Lambda$11(BraintreePaymentPlugin braintreePaymentPlugin,
	                                          BehaviorSubject        behaviorSubject)
	{
		this.plugin = braintreePaymentPlugin;
		this.subject = behaviorSubject;
	}

	public static Action1 lambdaFactory$(BraintreePaymentPlugin braintreePaymentPlugin, BehaviorSubject behaviorSubject)
	{
		return new BraintreePaymentPlugin$$Lambda$11(braintreePaymentPlugin, behaviorSubject);
	}

	/**
	 * The value is cast to Throwable, which fits this action to an error callback, and the subject
	 * passed is the one fixed when lambdaFactory$ built this instance.
	 */
	public void call(Object value)
	{
		this.plugin._lambda$removeSavedPaymentMethod$10(this.subject, (Throwable) value);
	}
}
