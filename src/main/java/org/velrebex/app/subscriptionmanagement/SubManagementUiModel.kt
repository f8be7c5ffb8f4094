/*
 * Models the subscription management screen's state as one of two cases: the details of an
 * existing subscription, or NoSubscription.
 */
package org.velrebex.app.subscriptionmanagement

import java.math.BigDecimal
import org.velrebex.core.api.models.donationpicker.CurrencyDetails
import org.velrebex.core.api.models.responses.PaymentMethodStatus
import org.velrebex.core.api.models.responses.SubscriptionStatus

sealed class SubManagementUiModel {

    /**
     * Holds everything the screen shows for one subscription, with amount as BigDecimal and
     * minSubAmount as Double.
     */
    data class SubscriptionUiModel(
        val startDate: String,
        val subscriptionCurrency: String,
        val userCurrency: CurrencyDetails,
        val amount: BigDecimal,
        val paymentImageUrl: String,
        val paymentDisplayType: String,
        val paymentDetail: String,
        val nextBillingDate: String,
        val paymentType: String,
        val subscriptionId: String,
        val subscriptionStatus: SubscriptionStatus,
        val paymentMethodStatus: PaymentMethodStatus,
        val paymentMethodToken: String,
        val minSubAmount: Double,
        val campaignId: String,
        val currentCampaignCaption: String
    ) : SubManagementUiModel()

    /**
     * Single shared instance, so a check for this case needs no data.
     */
    object NoSubscription : SubManagementUiModel()
}
