/*
 * Func1 bound to one plugin that maps each Boolean through
 * _lambda$implementLastUsedPaymentMethodChecking$20 and returns the plugin's result as an Object.
 */
package org.velrebex.app.payment.braintree;

import rx.functions.Func1;

final class BraintreePaymentPlugin$$Lambda$21 implements Func1
{
	private final BraintreePaymentPlugin plugin;

	private BraintreePaymentPlugin$$Lambda$21(BraintreePaymentPlugin braintreePaymentPlugin)
	{
		this.plugin = braintreePaymentPlugin;
	}

	/**
	 * Allocates a new wrapper each time because it must keep the plugin reference.
	 */
	public static Func1 lambdaFactory$(BraintreePaymentPlugin braintreePaymentPlugin)
	{
		return new BraintreePaymentPlugin$$Lambda$21(braintreePaymentPlugin);
	}

	public Object call(Object value)
	{
		return this.plugin._lambda$implementLastUsedPaymentMethodChecking$20((Boolean) value);
	}
}
