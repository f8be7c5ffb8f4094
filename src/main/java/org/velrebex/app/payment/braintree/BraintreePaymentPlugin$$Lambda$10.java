/*
 * Adapts a plugin and a captured BehaviorSubject into an Action1 that hands each retrofit Response
 * to _lambda$removeSavedPaymentMethod$9 along with that same subject.
 */
package org.velrebex.app.payment.braintree;

import retrofit2.Response;

import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

final class BraintreePaymentPlugin$$Lambda$10 implements Action1
{
	private final BraintreePaymentPlugin plugin;
	/**
	 * Set once when lambdaFactory$ builds this instance and passed on every call, so the plugin
	 * method always works on the subject chosen by the caller.
	 */
	private final BehaviorSubject        subject;

	private BraintreePaymentPlugin$$Lambda$10(BraintreePaymentPlugin braintreePaymentPlugin,
	                                          BehaviorSubject        behaviorSubject)
	{
		this.plugin = braintreePaymentPlugin;
		this.subject = behaviorSubject;
	}

	public static Action1 lambdaFactory$(BraintreePaymentPlugin braintreePaymentPlugin, BehaviorSubject behaviorSubject)
	{
		return new BraintreePaymentPlugin$$Lambda$10(braintreePaymentPlugin, behaviorSubject);
	}

	public void call(Object value)
	{
		this.plugin._lambda$removeSavedPaymentMethod$9(this.subject, (Response) value);
	}
}
