/*
 * Stateless Func1 mapping a raw List through the static BraintreePaymentPlugin._lambda$null$24 and
 * returning its result.
 */
package org.velrebex.app.payment.braintree;

import java.util.List;

import rx.functions.Func1;

final class BraintreePaymentPlugin$$Lambda$31 implements Func1
{
	private static final BraintreePaymentPlugin$$Lambda$31 instance = new BraintreePaymentPlugin$$Lambda$31();

	private BraintreePaymentPlugin$$Lambda$31()
	{

	}

	/**
	 * Returns the one shared instance.
	 */
	public static Func1 lambdaFactory$()
	{
		return instance;
	}

	public Object call(Object value)
	{
		return BraintreePaymentPlugin._lambda$null$24((List) value);
	}
}
