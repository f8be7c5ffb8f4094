/*
 * Action1 holding a plugin and a BehaviorSubject that hands each retrofit Response, plus that
 * subject, to _lambda$cancelSubscription$32.
 */
package org.velrebex.app.payment.braintree;

import retrofit2.Response;

import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

final class BraintreePaymentPlugin$$Lambda$29 implements Action1
{
	private final BraintreePaymentPlugin plugin;
	/**
	 * Fixed when lambdaFactory$ is called and reused for every value, so the plugin method always
	 * works on the caller's subject.
	 */
	private final BehaviorSubject        subject;

	private BraintreePaymentPlugin$$Lambda$29(BraintreePaymentPlugin braintreePaymentPlugin,
	                                          BehaviorSubject        behaviorSubject)
	{
		this.plugin = braintreePaymentPlugin;
		this.subject = behaviorSubject;
	}

	public static Action1 lambdaFactory$(BraintreePaymentPlugin braintreePaymentPlugin, BehaviorSubject behaviorSubject)
	{
		return new BraintreePaymentPlugin$$Lambda$29(braintreePaymentPlugin, behaviorSubject);
	}

	public void call(Object value)
	{
		this.plugin._lambda$cancelSubscription$32(this.subject, (Response) value);
	}
}
