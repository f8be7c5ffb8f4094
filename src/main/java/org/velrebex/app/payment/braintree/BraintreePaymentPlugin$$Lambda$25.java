/*
 * Observable.Transformer bound to one plugin: given an upstream Observable it returns the
 * Observable built by _lambda$findDefaultVaultPaymentMethod$28, so a chain can reuse that step.
 */
package org.velrebex.app.payment.braintree;

import rx.Observable;

final class BraintreePaymentPlugin$$Lambda$25 implements Observable.Transformer
{
	private final BraintreePaymentPlugin plugin;

	private BraintreePaymentPlugin$$Lambda$25(BraintreePaymentPlugin braintreePaymentPlugin)
	{
		this.plugin = braintreePaymentPlugin;
	}

	public static Observable.Transformer lambdaFactory$(BraintreePaymentPlugin braintreePaymentPlugin)
	{
		return new BraintreePaymentPlugin$$Lambda$25(braintreePaymentPlugin);
	}

	/**
	 * Both input and result are raw Observables, so element types are not checked here.
	 */
	public Object call(Object value)
	{
		return this.plugin._lambda$findDefaultVaultPaymentMethod$28((Observable) value);
	}
}
