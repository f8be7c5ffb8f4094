/*
 * Func1 bound to one plugin that maps a TokenizedBraintreeMethod through the instance method
 * _lambda$implementLastUsedPaymentMethodChecking$14 and returns whatever object it yields.
 */
package org.velrebex.app.payment.braintree;

import org.velrebex.app.payment.braintree.methods.TokenizedBraintreeMethod;

import rx.functions.Func1;

final class BraintreePaymentPlugin$$Lambda$15 implements Func1
{
	private final BraintreePaymentPlugin plugin;

	private BraintreePaymentPlugin$$Lambda$15(BraintreePaymentPlugin braintreePaymentPlugin)
	{
		this.plugin = braintreePaymentPlugin;
	}

	public static Func1 lambdaFactory$(BraintreePaymentPlugin braintreePaymentPlugin)
	{
		return new BraintreePaymentPlugin$$Lambda$15(braintreePaymentPlugin);
	}

	/**
	 * The cast fails with ClassCastException if upstream emits anything other than a
	 * TokenizedBraintreeMethod.
	 */
	public Object call(Object value)
	{
		return this.plugin._lambda$implementLastUsedPaymentMethodChecking$14((TokenizedBraintreeMethod) value);
	}
}
