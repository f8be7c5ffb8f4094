/*
 * Maps the backend's history and last-transaction types onto the rows that the screens list. Each
 * donation kind (campaign, subscription, gift, challenge) maps to its own row type: a gift adds
 * giftEmail, and a challenge carries challengeId and challengeName instead of campaign name and
 * id. The year mapper keeps only supportedItems, while the single-item mappers return null for
 * anything outside those kinds.
 */
package org.velrebex.app.transactionHistory

import java.time.Year
import org.velrebex.android.view.transactionhistory.TransactionHistoryUiModel
import org.velrebex.android.view.transactionhistory.TransactionUiModel
import org.velrebex.api.transactions.Transaction
import org.velrebex.api.transactions.TransactionHistory
import org.velrebex.api.transactions.TransactionHistory.TransactionHistoryData
import org.velrebex.api.transactions.TransactionHistoryResponse
import org.velrebex.api.transactions.supportedItems

/**
 * A year's history as the screen lists it; items of a kind this version does not know are left out.
 */
fun toUiModel(response: TransactionHistoryResponse, selectedYear: Int) =
    TransactionHistoryUiModel.TransactionHistory(
        yearFirstDonation = Year.of(response.yearFirstDonation!!),
        selectedYear = Year.of(selectedYear),
        transactionData = response.supportedItems.map { it.toUiModel() },
    )

/**
 * One donation as a row of the history; null for a kind this version does not know.
 */
fun toUiModel(item: TransactionHistory): TransactionUiModel? = (item as? TransactionHistoryData)?.toUiModel()

/**
 * With no else branch and a non-null result, this when must cover every subtype of
 * TransactionHistoryData. Arguments are positional, so their order has to follow each row type's
 * constructor.
 */
fun TransactionHistoryData.toUiModel(): TransactionUiModel = when (this) {
    is TransactionHistoryData.TransactionHistoryCampaign ->
        TransactionUiModel.Campaign(amount, campaignName, campaignCaption, campaignId, currency, donateTime, meals)
    is TransactionHistoryData.TransactionHistorySubscription ->
        TransactionUiModel.Subscription(amount, campaignName, campaignCaption, campaignId, currency, donateTime, meals)
    is TransactionHistoryData.TransactionHistoryGift ->
        TransactionUiModel.Gift(amount, campaignName, campaignCaption, campaignId, currency, donateTime, giftEmail, meals)
    is TransactionHistoryData.TransactionHistoryChallenge ->
        TransactionUiModel.Challenge(amount, campaignCaption, currency, donateTime, meals, challengeId, challengeName)
}

/**
 * The user's last donation as the profile's donations show it.
 */
fun Transaction.toUiModel(): TransactionUiModel? = when (this) {
    is Transaction.TransactionItem.Campaign ->
        TransactionUiModel.Campaign(amount, campaignName, campaignCaption, campaignId, currency, donateTime, meals)
    is Transaction.TransactionItem.Subscription ->
        TransactionUiModel.Subscription(amount, campaignName, campaignCaption, campaignId, currency, donateTime, meals)
    is Transaction.TransactionItem.Gift ->
        TransactionUiModel.Gift(amount, campaignName, campaignCaption, campaignId, currency, donateTime, giftEmail, meals)
    is Transaction.TransactionItem.Challenge ->
        TransactionUiModel.Challenge(amount, campaignCaption, currency, donateTime, meals, challengeId, challengeName)
    else -> null
}
