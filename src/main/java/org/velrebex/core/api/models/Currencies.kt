/*
 * Groups numeric currency settings with a list of payment method strings.
 */
package org.velrebex.core.api.models

data class Currencies(
    val approxUSD: Double,
    val decimalDigits: Int,
    val mealRate: Double,
    val minimumSubscriptionAmount: Double,
    val paymentMethods: List<String>
)
