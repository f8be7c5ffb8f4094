/*
 * Error details from the payment server, read through Lombok getters: a correlation ID, a date
 * string and a message.
 */
package org.velrebex.app.api.models.payment;

import com.google.gson.annotations.Expose;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class PaymentError
{
	@Expose
	private String correlationId;

	@Expose
	private String date;

	@Expose
	private String message;
}
