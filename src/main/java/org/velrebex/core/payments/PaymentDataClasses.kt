/*
 * Payment key and provider constants, plus helpers that turn PaymentDetails into analytics
 * parameter arrays and convert an amount to USD rounded down to cents.
 */
package org.velrebex.core.payments

import java.math.BigDecimal
import java.math.RoundingMode
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.analytics.getPaymentMethodAnalyticsValue

const val PAYPAL_KEY = "PayPalAccount"
const val CREDIT_CARD_KEY = "CreditCard"
const val GOOGLEPAY_KEY = "googlepay"
const val STRIPE_PROVIDER_ID = "stripe"
const val BRAINTREE_PROVIDER_ID = "braintree"

/**
 * Throws IllegalStateException naming the provider when token is null, so callers always get a
 * non-null String.
 */
fun StoredPaymentMethod.requireToken(): String =
    token
        ?: error("Unable to retreive non null token. Provider: $provider")

/**
 * The rate goes through its decimal string, so 1.1 multiplies as exactly 1.1; for example, 10.005
 * × 1.1 = 11.0055, which floors to 11.00.
 */
fun getUsdAmount(amount: BigDecimal, euroToUsdExchangeRate: Double): Double =
    amount
        .multiply(euroToUsdExchangeRate.toString().toBigDecimal())
        .setScale(2, RoundingMode.FLOOR)
        .toDouble()

fun PaymentDetails.toECommerceAnalyticsParams(
    approxUsdAmount: Double,
) = arrayOf<AnalyticsParameter<*>>(
    AnalyticsParameter.CampaignId(campaignId),
    AnalyticsParameter.Currency(currencyDetails.currencyCode),
    AnalyticsParameter.Value(amount.toDouble()),
    AnalyticsParameter.PaymentMethod(getPaymentMethodAnalyticsValue(paymentMethod)),
    AnalyticsParameter.ApproxUsd(approxUsdAmount),
)

/**
 * Unlike the e-commerce set, this adds Gift, true when a gift is attached, and HasChallenge, which
 * is false for a null or empty challengeId.
 */
fun PaymentDetails.toTransactionAnalyticsParams(
    approxUsdAmount: Double,
) = arrayOf<AnalyticsParameter<*>>(
    AnalyticsParameter.CampaignId(campaignId),
    AnalyticsParameter.Gift(gift != null),
    AnalyticsParameter.Currency(currencyDetails.currencyCode),
    AnalyticsParameter.Value(amount.toDouble()),
    AnalyticsParameter.PaymentMethod(getPaymentMethodAnalyticsValue(paymentMethod)),
    AnalyticsParameter.ApproxUsd(approxUsdAmount),
    AnalyticsParameter.HasChallenge(challengeId.isNullOrEmpty().not()),
)
