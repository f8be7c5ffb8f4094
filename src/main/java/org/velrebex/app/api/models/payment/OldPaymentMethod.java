/*
 * Models a saved payment method as a type, a token and a display description, and can be built
 * from a vault Braintree method. isPayable needs only a token, while isComplete needs a
 * description as well. shouldBeRefreshed, diagnose and the vault-matching checks all build on
 * those two tests. Gson can map the fields marked @Expose to and from JSON.
 */
package org.velrebex.app.api.models.payment;

import com.google.gson.annotations.Expose;

import org.velrebex.app.payment.braintree.methods.VaultBraintreeMethod;

/**
 * OldPaymentMethod
 *
 * Saved payment method, identified by its token and a readable description.
 */

public class OldPaymentMethod {

	public enum TYPE {
		BRAINTREE_PAYPAL,
		BRAINTREE_CREDITCARD,
		GOOGLE_IAB
	}
	
	@Expose
	private TYPE type;
	
	@Expose
    private String paymentMethodToken = "";
    
    @Expose
    private String description = "";
    
    /**
     * Shared instance with a null type and an empty token and description; isDefaultMethod tells
     * it apart by identity, not by content.
     */
    public static final OldPaymentMethod Empty = new OldPaymentMethod();

    @Override
    public String toString() {
        return "OldPaymentMethod(type=" + getType() + ", paymentMethodToken=" + getPaymentMethodToken() + ", description=" + getDescription() + ")";
    }

	public TYPE getType() {
		return type;
	}

	public OldPaymentMethod() {
		super();
	}
	
	public OldPaymentMethod(TYPE type) {
		super();
		this.type = type;
	}

	/**
	 * A vault type other than PAYPAL or CREDITCARD leaves type null and description empty, but the
	 * token is copied in every case.
	 */
	public OldPaymentMethod(VaultBraintreeMethod vaultPaymentMethod) {
		super();
		if (vaultPaymentMethod.getMethodType() == VaultBraintreeMethod.TYPE.PAYPAL) {
			this.type = TYPE.BRAINTREE_PAYPAL;
			this.description = vaultPaymentMethod.getEmail();
		} else if (vaultPaymentMethod.getMethodType() == VaultBraintreeMethod.TYPE.CREDITCARD) {
			this.type = TYPE.BRAINTREE_CREDITCARD;
			this.description = vaultPaymentMethod.getDescription();
		}
		this.paymentMethodToken = vaultPaymentMethod.getToken();
	}
	
	public String getPaymentMethodToken() {
		return paymentMethodToken;
	}

	public void setPaymentMethodToken(String paymentMethodToken) {
		this.paymentMethodToken = paymentMethodToken;
	}
	
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public boolean isPayable() {
		return paymentMethodToken != null && !paymentMethodToken.isEmpty();
	}
	
	public boolean isComplete() {
		return paymentMethodToken != null && !paymentMethodToken.isEmpty() && 
		  		description != null && !description.isEmpty(); 
	}
	
    /**
     * Example: a card with token "abc" and an empty description gives "payment method type =
     * BRAINTREE_CREDITCARD, token is ok, description is empty".
     */
    public String diagnose() {
        return "payment method " + 
        		"type = " + getType() + ", " +
        		"token is " + (isPayable() ? "ok" : "empty") +
        		", description is " + (description != null && !description.isEmpty() ? "ok" : "empty");
    }
    
    public boolean isBraintreeMethod() {
    	return type == TYPE.BRAINTREE_PAYPAL || this.type == TYPE.BRAINTREE_CREDITCARD;
    }
	
	/**
	 * Because isComplete already requires a token, this is true exactly when isComplete is false.
	 */
	public boolean shouldBeRefreshed() {
		return !isPayable() || !isComplete();
	}

	/**
	 * Compares tokens only once the type is one of the two Braintree kinds, so a GOOGLE_IAB or
	 * null-typed method never matches.
	 */
	public boolean correspondsToVaultBraintreeMethod(VaultBraintreeMethod vaultPaymentMethod) {
		return this.isBraintreeMethod() && this.paymentMethodToken.equals(vaultPaymentMethod.getToken());
	}

	public boolean isDefaultMethod(VaultBraintreeMethod vaultPaymentMethod) {
		return this != Empty && vaultPaymentMethod.isDefaultMethod() && this.correspondsToVaultBraintreeMethod(vaultPaymentMethod);
	}

    /**
     * GOOGLE_IAB and a null type both map to the empty string.
     */
    public String getSavedPaymentMethodTrackingName() {
        return (this.getType() == OldPaymentMethod.TYPE.BRAINTREE_PAYPAL) ? "paypal" :
        		(this.getType() == OldPaymentMethod.TYPE.BRAINTREE_CREDITCARD) ? "cc" : "";
    }
}
