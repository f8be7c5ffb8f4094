/*
 * Action1 that delivers each Boolean to the plugin's
 * _lambda$implementLastUsedPaymentMethodChecking$22 method; it returns nothing, so only side
 * effects matter.
 */
package org.velrebex.app.payment.braintree;

import rx.functions.Action1;

final class BraintreePaymentPlugin$$Lambda$23 implements Action1
{
	private final BraintreePaymentPlugin plugin;

	private BraintreePaymentPlugin$$Lambda$23(BraintreePaymentPlugin braintreePaymentPlugin)
	{
		this.plugin = braintreePaymentPlugin;
	}

	/**
	 * One new instance per call, bound to the given plugin.
	 */
	public static Action1 lambdaFactory$(BraintreePaymentPlugin braintreePaymentPlugin)
	{
		return new BraintreePaymentPlugin$$Lambda$23(braintreePaymentPlugin);
	}

	public void call(Object value)
	{
		this.plugin._lambda$implementLastUsedPaymentMethodChecking$22((Boolean) value);
	}
}
