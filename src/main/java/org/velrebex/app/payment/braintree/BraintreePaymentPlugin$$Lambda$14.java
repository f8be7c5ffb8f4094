/*
 * Action1 bound to one plugin that passes each emitted TokenizedBraintreeMethod to
 * _lambda$implementLastUsedPaymentMethodChecking$13 for its side effects, returning nothing.
 */
package org.velrebex.app.payment.braintree;

import org.velrebex.app.payment.braintree.methods.TokenizedBraintreeMethod;

import rx.functions.Action1;

final class BraintreePaymentPlugin$$Lambda$14 implements Action1
{
	private final BraintreePaymentPlugin plugin;

	private BraintreePaymentPlugin$$Lambda$14(BraintreePaymentPlugin braintreePaymentPlugin)
	{
		this.plugin = braintreePaymentPlugin;
	}

	/**
	 * Unlike the stateless wrappers, each call allocates a new instance because it must hold the
	 * plugin reference.
	 */
	public static Action1 lambdaFactory$(BraintreePaymentPlugin braintreePaymentPlugin)
	{
		return new BraintreePaymentPlugin$$Lambda$14(braintreePaymentPlugin);
	}

	public void call(Object value)
	{
		this.plugin._lambda$implementLastUsedPaymentMethodChecking$13((TokenizedBraintreeMethod) value);
	}
}
