/*
 * Action1 that passes each Throwable to the plugin's _lambda$refreshUserSubscriptions$30 method.
 */
package org.velrebex.app.payment.braintree;

import rx.functions.Action1;

final class BraintreePaymentPlugin$$Lambda$27 implements Action1
{
	private final BraintreePaymentPlugin plugin;

	private BraintreePaymentPlugin$$Lambda$27(BraintreePaymentPlugin braintreePaymentPlugin)
	{
		this.plugin = braintreePaymentPlugin;
	}

	/**
	 * Each call builds a new wrapper holding the given plugin, so separate callers do not share
	 * instances.
	 */
	public static Action1 lambdaFactory$(BraintreePaymentPlugin braintreePaymentPlugin)
	{
		return new BraintreePaymentPlugin$$Lambda$27(braintreePaymentPlugin);
	}

	public void call(Object value)
	{
		this.plugin._lambda$refreshUserSubscriptions$30((Throwable) value);
	}
}
