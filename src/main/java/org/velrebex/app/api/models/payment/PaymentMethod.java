/*
 * Saved payment method as the app keeps it: a type, a Braintree token and a display description.
 * It can be built from a vault BraintreePaymentMethod, checked for whether it can pay and is
 * complete, and matched by token against vault entries to find the default.
 */
package org.velrebex.app.api.models.payment;

import com.google.gson.annotations.Expose;

import org.velrebex.core.misc.util.logging.STMLog;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@ToString
public class PaymentMethod
{
	/**
	 * Shared placeholder with no type and with empty token and description; isDefaultMethod
	 * compares against it by identity.
	 */
	public static final PaymentMethod Empty = new PaymentMethod();

	public enum TYPE {BRAINTREE_PAYPAL, BRAINTREE_CREDITCARD, GOOGLE_IAB};

	@Expose
	private TYPE type;

	@Expose
	@Setter
	private String paymentMethodToken = "";

	@Expose
	@Setter
	private String description = "";

	public PaymentMethod()
	{
	}

	/**
	 * PayPal uses the email and cards use the masked number. An INVALID vault entry leaves type
	 * null and description empty, but its token is still copied.
	 */
	public PaymentMethod(BraintreePaymentMethod braintreeMethod)
	{
		if (braintreeMethod.getMethodType() == BraintreePaymentMethod.TYPE.PAYPAL)
		{
			type = TYPE.BRAINTREE_PAYPAL;
			description = braintreeMethod.getEmail();
		}
		else if (braintreeMethod.getMethodType() == BraintreePaymentMethod.TYPE.CREDITCARD)
		{
			type = TYPE.BRAINTREE_CREDITCARD;
			description = braintreeMethod.getDescription();
		}
		paymentMethodToken = braintreeMethod.getToken();
	}

	public PaymentMethod(TYPE _type)
	{
		type = _type;
	}

	public boolean isPayable() { return paymentMethodToken != null && !paymentMethodToken.isEmpty(); }

	public boolean isComplete()
	{
		return paymentMethodToken != null && !paymentMethodToken.isEmpty() && description != null && !description.isEmpty();
	}

	public String diagnose()
	{
		String diagnosis =
			"payment method type = " + getType() +
				", token is "  + (isPayable()                                      ? "ok" : "empty") +
				", description is " + (description != null && !description.isEmpty() ? "ok" : "empty");

		return diagnosis;
	}

	public boolean isBraintreeMethod() { return type == TYPE.BRAINTREE_PAYPAL || type == TYPE.BRAINTREE_CREDITCARD; }
	/**
	 * isComplete already requires a token, so this is true exactly when the token or the
	 * description is missing or empty.
	 */
	public boolean shouldBeRefreshed() { return !isPayable() || !isComplete(); }

	public boolean correspondsToVaultBraintreeMethod(BraintreePaymentMethod braintreeMethod)
	{
		// Only Braintree types can match, so a GOOGLE_IAB or untyped method never corresponds to a
		// vault entry.
		return isBraintreeMethod() && paymentMethodToken.equals(braintreeMethod.getToken());
	}

	public boolean isDefaultMethod(BraintreePaymentMethod vaultPaymentMethod)
	{
		STMLog.INSTANCE.debug("vaultPaymentMethod = " + vaultPaymentMethod.toString() + ", mSavedPaymentMethod = " + toString());
		// Needs the vault entry flagged default and a token match. The Empty placeholder never
		// counts as default, even if its token would match.
		return this != Empty && vaultPaymentMethod.isDefaultMethod() && correspondsToVaultBraintreeMethod(vaultPaymentMethod);
	}

	public String getSavedPaymentMethodTrackingName()
	{
		// GOOGLE_IAB and a null type both give an empty tracking name.
		return getType() == TYPE.BRAINTREE_PAYPAL ? "paypal" :
			   getType() == TYPE.BRAINTREE_CREDITCARD ? "cc" : "";
	}
}
