/*
 * Func2 bound to a plugin that combines a TokenizedBraintreeMethod with a List into one result via
 * _lambda$implementLastUsedPaymentMethodChecking$18.
 */
package org.velrebex.app.payment.braintree;

import java.util.List;

import org.velrebex.app.payment.braintree.methods.TokenizedBraintreeMethod;

import rx.functions.Func2;

final class BraintreePaymentPlugin$$Lambda$19 implements Func2
{
	private final BraintreePaymentPlugin plugin;

	private BraintreePaymentPlugin$$Lambda$19(BraintreePaymentPlugin braintreePaymentPlugin)
	{
		this.plugin = braintreePaymentPlugin;
	}

	public static Func2 lambdaFactory$(BraintreePaymentPlugin braintreePaymentPlugin)
	{
		return new BraintreePaymentPlugin$$Lambda$19(braintreePaymentPlugin);
	}

	/**
	 * Argument order matters: the first value must be the TokenizedBraintreeMethod and the second
	 * the List, or the casts throw ClassCastException.
	 */
	public Object call(Object first, Object second)
	{
		return this.plugin._lambda$implementLastUsedPaymentMethodChecking$18((TokenizedBraintreeMethod) first, (List) second);
	}
}
