/*
 * Action1 that forwards each Boolean emission to the plugin's
 * _lambda$implementLastUsedPaymentMethodChecking$15 method.
 */
package org.velrebex.app.payment.braintree;

import rx.functions.Action1;

final class BraintreePaymentPlugin$$Lambda$16 implements Action1
{
	private final BraintreePaymentPlugin plugin;

	private BraintreePaymentPlugin$$Lambda$16(BraintreePaymentPlugin braintreePaymentPlugin)
	{
		this.plugin = braintreePaymentPlugin;
	}

	public static Action1 lambdaFactory$(BraintreePaymentPlugin braintreePaymentPlugin)
	{
		return new BraintreePaymentPlugin$$Lambda$16(braintreePaymentPlugin);
	}

	/**
	 * A value of any type other than Boolean fails the cast here with ClassCastException.
	 */
	public void call(Object value)
	{
		this.plugin._lambda$implementLastUsedPaymentMethodChecking$15((Boolean) value);
	}
}
