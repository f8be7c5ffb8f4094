/*
 * Action1 that forwards each rx Notification, which can carry a value, an error or completion, to
 * the plugin's _lambda$cancelSubscription$31 method.
 */
package org.velrebex.app.payment.braintree;

import rx.Notification;
import rx.functions.Action1;

final class BraintreePaymentPlugin$$Lambda$28 implements Action1
{
	private final BraintreePaymentPlugin plugin;

	private BraintreePaymentPlugin$$Lambda$28(BraintreePaymentPlugin braintreePaymentPlugin)
	{
		this.plugin = braintreePaymentPlugin;
	}

	public static Action1 lambdaFactory$(BraintreePaymentPlugin braintreePaymentPlugin)
	{
		return new BraintreePaymentPlugin$$Lambda$28(braintreePaymentPlugin);
	}

	/**
	 * Takes the whole Notification, so one handler sees every event kind.
	 */
	public void call(Object value)
	{
		this.plugin._lambda$cancelSubscription$31((Notification) value);
	}
}
