/*
 * Names numeric payment error codes: 2000 through 2009 are payment and card failures, and
 * Unsupported carries -1.
 */
package org.velrebex.api

enum class InternalErrorCodes(val code: Int) {
    PaymentCannotBeProcessed(2000),
    InsufficientFunds(2001),
    ExpiredCreditCard(2002),
    CVCVerificationFailed(2003),
    GenericDecline(2004),
    CurrencyNotSupported(2005),
    DoNotHonor(2006),
    BadAmount(2007),
    CardDeclined(2008),
    TransactionNotAllowed(2009),
    Unsupported(-1)
}
