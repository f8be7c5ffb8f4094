/*
 * Snapshot of one subscription, with its status, payment method, provider and campaign, and amount
 * and meals kept beside totalAmount and totalMeals.
 */
package org.velrebex.api.transactions

import java.math.BigDecimal
import java.time.ZonedDateTime

import org.velrebex.api.paymentmethods.PaymentMethod
import org.velrebex.api.subscriptions.SubscriptionStatus

/**
 * Money fields are BigDecimal values, and the currency is a separate string.
 */
data class Subscription(
    val active: Boolean,
    val amount: BigDecimal,
    val createTime: ZonedDateTime,
    val currency: String,
    val meals: Int,
    val paymentMethodDetails: PaymentMethod,
    val provider: String,
    val status: SubscriptionStatus,
    val subscriptionId: String,
    val campaignId: String,
    val totalAmount: BigDecimal,
    val totalMeals: Int
)
