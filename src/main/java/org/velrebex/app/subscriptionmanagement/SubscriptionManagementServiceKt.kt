/*
 * Maps an API subscription, with its billing date, the user's currency and its campaign, into the
 * management screen's model. It also converts the subscription and payment method status enums to
 * their UI counterparts. JvmName fixes the name of the generated class that holds these top-level
 * functions.
 */
@file:JvmName("SubscriptionManagementServiceKt")

package org.velrebex.app.subscriptionmanagement

import org.velrebex.android.view.subscription.PaymentMethodStatusUi
import org.velrebex.android.view.subscription.SubManagementUiModel
import org.velrebex.android.view.subscription.SubscriptionStatusUi
import org.velrebex.api.campaigns.Campaign
import org.velrebex.api.config.getMinSubAmount
import org.velrebex.api.paymentmethods.PaymentMethodStatus
import org.velrebex.api.subscriptions.SubscriptionStatus
import org.velrebex.api.transactions.Subscription
import org.velrebex.api.transactions.SubscriptionBilling
import org.velrebex.currency.STMCurrency

/**
 * All payment fields come from paymentMethodDetails. The minimum subscription amount comes from
 * the user's currency details, not from the subscription's own currency field.
 */
internal fun Subscription.toManagementUiModel(
    billingDate: SubscriptionBilling,
    currencyDetails: STMCurrency,
    campaignInfo: Campaign
): SubManagementUiModel.SubscriptionUiModel =
    SubManagementUiModel.SubscriptionUiModel(
        createTime = createTime,
        currency = currency,
        currencyDetails = currencyDetails,
        amount = amount,
        paymentImageUrl = paymentMethodDetails.imageUrl,
        paymentDisplayType = paymentMethodDetails.displayType,
        paymentDisplayDescription = paymentMethodDetails.displayDescription,
        nextBillingDate = billingDate.nextBillingDate,
        subscriptionType = paymentMethodDetails.type,
        subscriptionId = subscriptionId,
        status = status.toUiModel(),
        paymentMethodStatus = paymentMethodDetails.status.toUiModel(),
        paymentToken = paymentMethodDetails.token,
        minSubAmount = currencyDetails.getMinSubAmount(),
        campaignId = campaignInfo.campaignId,
        campaignName = campaignInfo.caption,
    )

/**
 * Matches by constant name, so each SubscriptionStatus needs a SubscriptionStatusUi entry with the
 * same name; otherwise valueOf throws IllegalArgumentException.
 */
internal fun SubscriptionStatus.toUiModel(): SubscriptionStatusUi {
    return SubscriptionStatusUi.valueOf(name)
}

/**
 * Uses the same name-based mapping, for payment method status.
 */
internal fun PaymentMethodStatus.toUiModel(): PaymentMethodStatusUi {
    return PaymentMethodStatusUi.valueOf(name)
}
