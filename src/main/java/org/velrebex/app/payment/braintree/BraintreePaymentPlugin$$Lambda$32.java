/*
 * Stateless Func1 that turns a List into an Observable emitting each element in list order and
 * then completing, so an empty list completes at once.
 */
package org.velrebex.app.payment.braintree;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

final class BraintreePaymentPlugin$$Lambda$32 implements Func1
{
	private static final BraintreePaymentPlugin$$Lambda$32 instance = new BraintreePaymentPlugin$$Lambda$32();

	private BraintreePaymentPlugin$$Lambda$32()
	{

	}

	public static Func1 lambdaFactory$()
	{
		return instance;
	}

	public Object call(Object value)
	{
		return Observable.from((Iterable) ((List) value));
	}
}
