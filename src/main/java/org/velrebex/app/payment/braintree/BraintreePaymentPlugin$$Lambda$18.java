/*
 * Stateless Func1 mapping a TokenizedBraintreeMethod through the static
 * _lambda$implementLastUsedPaymentMethodChecking$17 of BraintreePaymentPlugin.
 */
package org.velrebex.app.payment.braintree;

import org.velrebex.app.payment.braintree.methods.TokenizedBraintreeMethod;

import rx.functions.Func1;

final class BraintreePaymentPlugin$$Lambda$18 implements Func1
{
	/**
	 * Because no state is captured, one eagerly created instance is reused by every lambdaFactory$
	 * call.
	 */
	private static final BraintreePaymentPlugin$$Lambda$18 instance = new BraintreePaymentPlugin$$Lambda$18();

	private BraintreePaymentPlugin$$Lambda$18()
	{

	}

	public static Func1 lambdaFactory$()
	{
		return instance;
	}

	public Object call(Object value)
	{
		return BraintreePaymentPlugin._lambda$implementLastUsedPaymentMethodChecking$17((TokenizedBraintreeMethod) value);
	}
}
