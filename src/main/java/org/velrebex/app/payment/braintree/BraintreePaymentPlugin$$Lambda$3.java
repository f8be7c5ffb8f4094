/*
 * Func1 bound to a plugin and one PaymentTransactionRequest that maps a Throwable to the result of
 * _lambda$processSuccessfulTransaction$2 for that request.
 */
package org.velrebex.app.payment.braintree;

import org.velrebex.app.payment.models.PaymentTransactionRequest;

import rx.functions.Func1;

final class BraintreePaymentPlugin$$Lambda$3 implements Func1
{
	private final BraintreePaymentPlugin    plugin;
	/**
	 * Captured once, so every Throwable this function sees is paired with the same request object
	 * given to lambdaFactory$.
	 */
	private final PaymentTransactionRequest request;

	private BraintreePaymentPlugin$$Lambda$3(BraintreePaymentPlugin   braintreePaymentPlugin,
	                                         PaymentTransactionRequest paymentTransactionRequest)
	{
		this.plugin = braintreePaymentPlugin;
		this.request = paymentTransactionRequest;
	}

	public static Func1 lambdaFactory$(BraintreePaymentPlugin   braintreePaymentPlugin,
	                                   PaymentTransactionRequest paymentTransactionRequest)
	{
		return new BraintreePaymentPlugin$$Lambda$3(braintreePaymentPlugin, paymentTransactionRequest);
	}

	/**
	 * Returns the plugin's result as is; taking a Throwable and returning a value fits this
	 * function to an error-mapping step.
	 */
	public Object call(Object value)
	{
		return this.plugin._lambda$processSuccessfulTransaction$2(this.request, (Throwable) value);
	}
}
