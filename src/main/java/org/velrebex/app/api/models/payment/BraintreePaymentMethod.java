/*
 * Braintree vault payment method as returned by the server. One class covers PayPal accounts,
 * which have an email, and cards, which have card fields; getMethodType tells them apart by which
 * fields are non-null.
 */
package org.velrebex.app.api.models.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.DateTime;

import lombok.Getter;
import lombok.ToString;

@ToString
public class BraintreePaymentMethod
{
	/**
	 * All fields are null, so its type is INVALID and its description is empty.
	 */
	public static final BraintreePaymentMethod Empty = new BraintreePaymentMethod();

	@Getter
	@Expose
	private String token;

	@Getter
	@Expose
	@SerializedName("default")
	private boolean defaultMethod;

	@Getter
	@Expose
	private String imageUrl;

	@Getter
	@Expose
	private DateTime createdAt;

	@Getter
	@Expose
	private DateTime updatedAt;

	@Getter
	@Expose
	private List<String> subscriptions;


	// paypal
	@Getter
	@Expose
	private String email;

	// credit card
	@Getter
	@Expose
	private String cardType;

	@Getter
	@Expose
	private String expirationMonth;

	@Getter
	@Expose
	private String expirationYear;

	@Getter
	@Expose
	private String last4;

	@Getter
	@Expose
	private String maskedNumber;


	public TYPE getMethodType()
	{
		// Email is tested first, so a record that has both an email and a card type is treated as
		// PayPal.
		return getEmail()!=null ? TYPE.PAYPAL : getCardType()!=null ? TYPE.CREDITCARD : TYPE.INVALID;
	}

	public String getDescription()
	{
		// A card is described by its masked number rather than last4; an invalid method gives an
		// empty string.
		return getMethodType() == TYPE.PAYPAL ? getEmail() : getMethodType() == TYPE.CREDITCARD ? getMaskedNumber() : "";
	}

	public enum TYPE { INVALID, PAYPAL, CREDITCARD }
}
