/*
 * Stateless Func1 that maps a Boolean through the static
 * BraintreePaymentPlugin._lambda$implementLastUsedPaymentMethodChecking$19 and returns the result.
 */
package org.velrebex.app.payment.braintree;

import rx.functions.Func1;

final class BraintreePaymentPlugin$$Lambda$20 implements Func1
{
	/**
	 * A single shared instance, since nothing is captured.
	 */
	private static final BraintreePaymentPlugin$$Lambda$20 instance = new BraintreePaymentPlugin$$Lambda$20();

	private BraintreePaymentPlugin$$Lambda$20()
	{

	}

	public static Func1 lambdaFactory$()
	{
		return instance;
	}

	public Object call(Object value)
	{
		return BraintreePaymentPlugin._lambda$implementLastUsedPaymentMethodChecking$19((Boolean) value);
	}
}
