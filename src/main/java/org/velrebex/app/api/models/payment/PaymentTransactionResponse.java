/*
 * Server reply to a payment request: the transaction ID, the resulting token, error fields, and a
 * nested result holding flags for what the server did.
 */
package org.velrebex.app.api.models.payment;

import com.google.gson.annotations.Expose;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class PaymentTransactionResponse
{
	public static final PaymentTransactionResponse Empty = new PaymentTransactionResponse();

	@Expose
	private String transactionId;

	@Expose
	private String paymentMethodToken;

	@Expose
	private String correlationId; // only set in case of error

	@Expose
	private String date;

	@Expose
	private String message;

	@Expose
	private PaymentTransactionResult result;

	public boolean isSuccessful()
	{
		// Needs a result object and no correlation ID, so an error reply that still carries a
		// result counts as failed.
		return result != null && correlationId == null;
	}

	/**
	 * Null and the empty string both count as no token.
	 */
	public boolean isTokenEmpty() { return paymentMethodToken==null || paymentMethodToken.isEmpty(); }

	@Getter
	@ToString
	public class PaymentTransactionResult
	{
		@Expose
		private boolean userUpdated;

		@Expose
		private boolean paymentCreated;

		@Expose
		private boolean donationCreated;

		@Expose
		private boolean unexpectedError;
	}
}
