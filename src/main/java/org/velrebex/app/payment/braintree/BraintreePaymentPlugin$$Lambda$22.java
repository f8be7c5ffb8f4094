/*
 * Func1 that routes each Boolean into the plugin instance's
 * _lambda$implementLastUsedPaymentMethodChecking$21 and returns its result untouched.
 */
package org.velrebex.app.payment.braintree;

import rx.functions.Func1;

final class BraintreePaymentPlugin$$Lambda$22 implements Func1
{
	private final BraintreePaymentPlugin plugin;

	private BraintreePaymentPlugin$$Lambda$22(BraintreePaymentPlugin braintreePaymentPlugin)
	{
		this.plugin = braintreePaymentPlugin;
	}

	public static Func1 lambdaFactory$(BraintreePaymentPlugin braintreePaymentPlugin)
	{
		return new BraintreePaymentPlugin$$Lambda$22(braintreePaymentPlugin);
	}

	/**
	 * A value of any other type fails the Boolean cast with ClassCastException before the plugin
	 * is called.
	 */
	public Object call(Object value)
	{
		return this.plugin._lambda$implementLastUsedPaymentMethodChecking$21((Boolean) value);
	}
}
