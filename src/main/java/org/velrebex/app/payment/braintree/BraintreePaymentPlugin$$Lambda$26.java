/*
 * Action1 that passes each emitted List to the plugin's _lambda$refreshUserSubscriptions$29 method
 * for its side effects.
 */
package org.velrebex.app.payment.braintree;

import java.util.List;

import rx.functions.Action1;

final class BraintreePaymentPlugin$$Lambda$26 implements Action1
{
	private final BraintreePaymentPlugin plugin;

	private BraintreePaymentPlugin$$Lambda$26(BraintreePaymentPlugin braintreePaymentPlugin)
	{
		this.plugin = braintreePaymentPlugin;
	}

	public static Action1 lambdaFactory$(BraintreePaymentPlugin braintreePaymentPlugin)
	{
		return new BraintreePaymentPlugin$$Lambda$26(braintreePaymentPlugin);
	}

	/**
	 * The List is cast as a raw type, so its element type is not checked at this point.
	 */
	public void call(Object value)
	{
		this.plugin._lambda$refreshUserSubscriptions$29((List) value);
	}
}
