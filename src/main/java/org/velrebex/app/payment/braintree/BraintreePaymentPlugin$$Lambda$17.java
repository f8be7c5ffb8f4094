/*
 * Action1 that hands each Throwable it receives to the plugin's
 * _lambda$implementLastUsedPaymentMethodChecking$16 method, which fits it to an error callback.
 */
package org.velrebex.app.payment.braintree;

import rx.functions.Action1;

final class BraintreePaymentPlugin$$Lambda$17 implements Action1
{
	private final BraintreePaymentPlugin plugin;

	private BraintreePaymentPlugin$$Lambda$17(BraintreePaymentPlugin braintreePaymentPlugin)
	{
		this.plugin = braintreePaymentPlugin;
	}

	/**
	 * A new wrapper is made per call, each holding its own plugin reference.
	 */
	public static Action1 lambdaFactory$(BraintreePaymentPlugin braintreePaymentPlugin)
	{
		return new BraintreePaymentPlugin$$Lambda$17(braintreePaymentPlugin);
	}

	public void call(Object value)
	{
		this.plugin._lambda$implementLastUsedPaymentMethodChecking$16((Throwable) value);
	}
}
