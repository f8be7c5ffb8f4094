package org.velrebex.android.view.subscription

import java.math.BigDecimal
import java.time.ZonedDateTime
import org.velrebex.currency.STMCurrency

/**
 * The monthly-giving management screen: no active subscription, or the active one with its amount,
 * payment method, next billing date, statuses and campaign.
 */
sealed class SubManagementUiModel {
    data object NoSubscription : SubManagementUiModel()

    data class SubscriptionUiModel(
        val createTime: ZonedDateTime,
        val currency: String,
        val currencyDetails: STMCurrency,
        val amount: BigDecimal,
        val paymentImageUrl: String,
        val paymentDisplayType: String,
        val paymentDisplayDescription: String,
        val nextBillingDate: ZonedDateTime,
        val subscriptionType: String,
        val subscriptionId: String,
        val status: SubscriptionStatusUi,
        val paymentMethodStatus: PaymentMethodStatusUi,
        val paymentToken: String?,
        val minSubAmount: Double,
        val campaignId: String,
        val campaignName: String,
    ) : SubManagementUiModel()
}

/**
 * A subscription's state, by the same names as the service's statuses.
 */
enum class SubscriptionStatusUi {
    ACTIVE,
    PASTDUE,
    RETRYING,
    SCA_REQUIRED,
    UNSUPPORTED,
}

/**
 * A payment method's state, by the same names as the service's statuses.
 */
enum class PaymentMethodStatusUi {
    ACTIVE,
    EXPIRED,
    REVOKED,
}
