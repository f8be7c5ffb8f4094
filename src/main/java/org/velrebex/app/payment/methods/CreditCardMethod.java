/*
 * Immutable holder for a raw card number, expiry date and security code, reported under the name
 * creditCard.
 */
package org.velrebex.app.payment.methods;

public class CreditCardMethod implements PaymentMethod {
    /**
     * Constant returned by getName for every instance.
     */
    public static final String METHOD_NAME = "creditCard";

    @SuppressWarnings("WeakerAccess")
    private final String mCardNumber;

    @SuppressWarnings("WeakerAccess")
    public String getCardNumber() {
        return mCardNumber;
    }

    @SuppressWarnings("WeakerAccess")
    public String getExpDate() {
        return mExpDate;
    }

    @SuppressWarnings("WeakerAccess")
    public String getSecurityCode() {
        return mSecurityCode;
    }

    @SuppressWarnings("WeakerAccess")
    private final String mExpDate;

    @SuppressWarnings("WeakerAccess")
    private final String mSecurityCode;

    /**
     * Stores the three strings as given, with no format check; nulls are accepted and the fields
     * never change afterwards.
     */
    public CreditCardMethod(String mCardNumber, String mExpDate, String mSecurityCode) {
        this.mCardNumber = mCardNumber;
        this.mExpDate = mExpDate;
        this.mSecurityCode = mSecurityCode;
    }

    @Override
    public String getName(){
        return METHOD_NAME;
    }

}
