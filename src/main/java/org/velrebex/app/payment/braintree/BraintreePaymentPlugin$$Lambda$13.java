/*
 * Stateless Func1 that maps a TokenizedBraintreeMethod through the static
 * BraintreePaymentPlugin._lambda$implementLastUsedPaymentMethodChecking$12 and returns its result.
 */
package org.velrebex.app.payment.braintree;

import org.velrebex.app.payment.braintree.methods.TokenizedBraintreeMethod;

import rx.functions.Func1;

final class BraintreePaymentPlugin$$Lambda$13 implements Func1
{
	/**
	 * Holds no plugin reference, so this one eagerly created instance serves every lambdaFactory$
	 * call.
	 */
	private static final BraintreePaymentPlugin$$Lambda$13 instance = new BraintreePaymentPlugin$$Lambda$13();

	private BraintreePaymentPlugin$$Lambda$13()
	{

	}

	public static Func1 lambdaFactory$()
	{
		return instance;
	}

	public Object call(Object value)
	{
		return BraintreePaymentPlugin._lambda$implementLastUsedPaymentMethodChecking$12((TokenizedBraintreeMethod) value);
	}
}
