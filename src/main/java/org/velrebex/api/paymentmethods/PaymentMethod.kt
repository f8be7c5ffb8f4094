package org.velrebex.api.paymentmethods

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import org.velrebex.api.transactions.TransactionResponse

/**
 * The same stored payment method that StoredPaymentMethod describes, under the name the newer
 * callers use.
 */
typealias PaymentMethod = StoredPaymentMethod

enum class PaymentMethodStatus {
    @SerializedName("active") ACTIVE,
    @SerializedName("expired") EXPIRED,
    @SerializedName("revoked") REVOKED
}

data class PaymentMethodsResponse(val paymentMethods: List<PaymentMethod>)

/**
 * returnUrl is where the provider sends the user back to; empty when none is needed.
 */
data class PaymentMethodRequest(val provider: String, val returnUrl: String = "")

/**
 * The provider's client secret (for Braintree, the client token).
 */
data class PaymentMethodSecret(val clientSecret: String)

data class PaymentMethodSetupResponse(val secrets: PaymentMethodSecret)

/**
 * What a provider hands back once the user has added a method: its payment method id or nonce.
 */
data class PaymentMethodCreationResponse(val paymentMethodId: String)

data class PaymentDetails(
    val amount: BigDecimal,
    val currency: String,
    val campaign: String,
    val challenge: String? = null
)

sealed class PaymentResult {
    data class Success(val transactionResponse: TransactionResponse) : PaymentResult()

    /**
     * The card needs confirming (Stripe SCA) before the payment completes.
     */
    data class ConfirmPayment(val clientSecret: String, val stripeAccount: String) : PaymentResult()
    data object Cancelled : PaymentResult()
}
