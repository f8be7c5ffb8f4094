/*
 * Stateless Func1 that reads isDefaultMethod from a VaultBraintreeMethod and boxes it as a
 * Boolean, suitable as a filter predicate.
 */
package org.velrebex.app.payment.braintree;

import org.velrebex.app.payment.braintree.methods.VaultBraintreeMethod;

import rx.functions.Func1;

final class BraintreePaymentPlugin$$Lambda$33 implements Func1
{
	private static final BraintreePaymentPlugin$$Lambda$33 instance = new BraintreePaymentPlugin$$Lambda$33();

	private BraintreePaymentPlugin$$Lambda$33()
	{

	}

	public static Func1 lambdaFactory$()
	{
		return instance;
	}

	public Object call(Object value)
	{
		// Boolean.valueOf returns the shared TRUE or FALSE object rather than a new one.
		return Boolean.valueOf(((VaultBraintreeMethod) value).isDefaultMethod());
	}
}
