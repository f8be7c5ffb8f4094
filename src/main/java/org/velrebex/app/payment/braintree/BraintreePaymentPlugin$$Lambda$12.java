/*
 * Action0 wrapper that runs the plugin's _lambda$startTransactionTimeoutCheck$11 method each time
 * it is invoked with no arguments.
 */
package org.velrebex.app.payment.braintree;

import rx.functions.Action0;

final class BraintreePaymentPlugin$$Lambda$12 implements Action0
{
	private final BraintreePaymentPlugin plugin;

	private BraintreePaymentPlugin$$Lambda$12(BraintreePaymentPlugin braintreePaymentPlugin)
	{
		this.plugin = braintreePaymentPlugin;
	}

	/**
	 * Builds a fresh wrapper on every call, bound to the given plugin.
	 */
	public static Action0 lambdaFactory$(BraintreePaymentPlugin braintreePaymentPlugin)
	{
		return new BraintreePaymentPlugin$$Lambda$12(braintreePaymentPlugin);
	}

	public void call()
	{
		this.plugin._lambda$startTransactionTimeoutCheck$11();
	}
}
