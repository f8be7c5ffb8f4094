/*
 * Payment request that charges a vaulted Braintree method by token, copying the token from the
 * PaymentMethod when it is built.
 */
package org.velrebex.app.api.models.payment;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;

import org.joda.time.DateTime;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class BraintreeTokenPaymentTransactionRequest extends PaymentTransactionRequest
{
	@Expose
	private String paymentMethodToken;

	public BraintreeTokenPaymentTransactionRequest(
		int _numberOfMeals, BigDecimal _amount, String _currency, String _userHash, DateTime timestamp, PaymentMethod _paymentMethod)
	{
		super(_numberOfMeals, _amount, _currency, _userHash, timestamp, _paymentMethod);
		// Here _paymentMethod must be non-null. The token is copied once, so later setter calls on
		// the method do not reach this request.
		paymentMethodToken = _paymentMethod.getPaymentMethodToken();
	}

	@Override
	public boolean isValid()
	{
		// There is no expiry override, so the base hasExpired returns false and only the token,
		// user hash, amount and meal count decide validity.
		return paymentMethodToken!= null && super.isValid();
	}

	@Override
	public String toString() { return getClass().getSimpleName(); }
}
