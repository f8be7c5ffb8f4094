/*
 * Builds TransactionRequest objects from PaymentDetails for either a payment-method nonce or a
 * stored token. Each request is stamped with the current time and the provider's idempotency key.
 * A Google Pay check is offered both as an extension and as an object method.
 */
package org.velrebex.core.payments

import java.time.ZonedDateTime

fun PaymentDetails.toNonceTransactionRequest(
    saveMethod: Boolean,
    nonce: String,
    backendProviderId: String
): TransactionRequest {
    // The campaign id is sent only when challengeId is null or empty, so a challengeId of "c1"
    // leaves campaign null. doNotVault is the inverse of saveMethod.
    return TransactionRequest(
        backendProviderId,
        amount,
        currencyDetails.currencyCode,
        ZonedDateTime.now(),
        campaignId.takeIf { challengeId.isNullOrEmpty() },
        gift,
        IdempotencyKeyProvider.idempotencyKey,
        doNotVault = !saveMethod,
        paymentMethodNonce = nonce,
        paymentMethodType = paymentMethod,
        challengeId = challengeId
    )
}

/**
 * Fills the same fields as the nonce variant, but sends the token and leaves doNotVault and the
 * nonce unset.
 */
fun PaymentDetails.toTokenisedTransactionRequest(
    token: String,
    backendProviderId: String
): TransactionRequest {
    return TransactionRequest(
        backendProviderId,
        amount,
        currencyDetails.currencyCode,
        ZonedDateTime.now(),
        campaignId.takeIf { challengeId.isNullOrEmpty() },
        gift,
        IdempotencyKeyProvider.idempotencyKey,
        paymentMethodToken = token,
        paymentMethodType = paymentMethod,
        challengeId = challengeId
    )
}

fun StoredPaymentMethod.isGooglePay(): Boolean = this.type == PaymentMethodType.GOOGLEPAY.value

/** The checks that callers name through the utilities' object. */
object PaymentUtils {
    fun isGooglePay(paymentMethod: StoredPaymentMethod): Boolean = paymentMethod.isGooglePay()
}
