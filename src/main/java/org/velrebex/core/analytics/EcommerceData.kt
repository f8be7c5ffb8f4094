package org.velrebex.core.analytics

import org.velrebex.core.payments.StoredPaymentMethod

/**
 * @toPaymentMethodType This converts our own [StoredPaymentMethod] value into an analytics value
 * that maps to the enum [PaymentMethodType] which contains all possible values for the
 * payment method variable that is delivered to Firebase.
 */
fun StoredPaymentMethod?.toPaymentMethodType() = this?.run {
    // A null payment method gives PaymentMethodType.None's value.
    getPaymentMethodAnalyticsValue(type)
} ?: PaymentMethodType.None.value

/**
 * Matching is exact and case-sensitive. Any unlisted type string falls back to None instead of
 * failing.
 */
fun getPaymentMethodAnalyticsValue(type: String) = when (type) {
    "CreditCard" -> PaymentMethodType.CreditCard
    "PayPalAccount" -> PaymentMethodType.Paypal
    "AndroidPayCard" -> PaymentMethodType.GooglePay
    "ApplePayCard" -> PaymentMethodType.ApplePay
    else -> PaymentMethodType.None
}.value
