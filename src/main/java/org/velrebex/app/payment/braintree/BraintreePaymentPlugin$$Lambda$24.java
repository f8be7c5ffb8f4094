/*
 * Action1 forwarding each Throwable to the plugin's
 * _lambda$implementLastUsedPaymentMethodChecking$23 method, which suits it to an error callback
 * slot.
 */
package org.velrebex.app.payment.braintree;

import rx.functions.Action1;

final class BraintreePaymentPlugin$$Lambda$24 implements Action1
{
	private final BraintreePaymentPlugin plugin;

	private BraintreePaymentPlugin$$Lambda$24(BraintreePaymentPlugin braintreePaymentPlugin)
	{
		this.plugin = braintreePaymentPlugin;
	}

	public static Action1 lambdaFactory$(BraintreePaymentPlugin braintreePaymentPlugin)
	{
		return new BraintreePaymentPlugin$$Lambda$24(braintreePaymentPlugin);
	}

	/**
	 * Cast to Throwable, so a wrong type throws ClassCastException here.
	 */
	public void call(Object value)
	{
		this.plugin._lambda$implementLastUsedPaymentMethodChecking$23((Throwable) value);
	}
}
