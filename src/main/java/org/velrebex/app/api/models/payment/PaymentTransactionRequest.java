/*
 * Base request for paying for meals: amount, currency, meal count, user hash, a local timestamp
 * and the chosen payment method. Subclasses add a nonce or token and extend isValid or hasExpired.
 */
package org.velrebex.app.api.models.payment;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;

import org.joda.time.DateTime;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ToString
@NoArgsConstructor
public class PaymentTransactionRequest
{
	// INTERFACE
	public static final PaymentTransactionRequest Empty = new PaymentTransactionRequest();
	/**
	 * For example, an amount of 0.00 has signum 0 and fails, as does a meal count of 0.
	 */
	public boolean isValid() { return !hasExpired() && userHash != null && amount.signum() == 1 && numberOfMeals > 0; }

	public boolean hasExpired() { return false; }

	// DATA
	@Expose
	@Getter
	BigDecimal amount;

	@Getter
	int numberOfMeals;

	@Expose
	@Getter
	String currency;

	@Expose
	String userHash;

	/**
	 * Read only by subclass expiry checks.
	 */
	DateTime timestamp; // not serialized

	@Getter
	PaymentMethod paymentMethod = PaymentMethod.Empty;

	public PaymentTransactionRequest(
		int _numberOfMeals, BigDecimal _amount, String _currency, String _userHash, DateTime _timestamp, PaymentMethod _paymentMethod) {
		amount = _amount;
		numberOfMeals = _numberOfMeals;
		currency = _currency;
		userHash = _userHash;
		timestamp = _timestamp;
		paymentMethod = _paymentMethod;
	}
}
