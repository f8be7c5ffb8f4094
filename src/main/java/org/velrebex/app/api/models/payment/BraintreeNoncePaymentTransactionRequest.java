/*
 * Payment request that pays with a one-time Braintree nonce. The nonce is set through the setter
 * rather than taken from the payment method, and the request counts as valid only within a day of
 * its timestamp.
 */
package org.velrebex.app.api.models.payment;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;

import org.joda.time.DateTime;

public class
BraintreeNoncePaymentTransactionRequest extends PaymentTransactionRequest
{
	@Expose
	private String paymentMethodNonce;

	/**
	 * isValid stays false until this has been called with a non-null value.
	 */
	public void setPaymentMethodNonce(String _paymentMethodToken) { paymentMethodNonce = _paymentMethodToken; }

	public BraintreeNoncePaymentTransactionRequest()
	{
	}

	public BraintreeNoncePaymentTransactionRequest(
		int _numberOfMeals, BigDecimal _amount, String _currency, String _userHash, DateTime timestamp, PaymentMethod _paymentMethod)
	{
		super(_numberOfMeals, _amount, _currency, _userHash, timestamp, _paymentMethod);
	}

	@Override
	public boolean hasExpired() { return timestamp.plusDays(1).isBeforeNow(); }

	@Override
	public boolean isValid()
	{
		// The nonce is checked first, then the base checks, which include this expiry rule.
		return paymentMethodNonce!= null && super.isValid();
	}

	@Override
	public String toString() { return getClass().getSimpleName(); }
}
