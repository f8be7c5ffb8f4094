/*
 * Models one transaction history entry as a closed set of variants, each with an amount, currency,
 * donation time and meal count, plus its own extra fields. Because the class is sealed, a `when`
 * over it can cover every case without an else branch.
 */
package org.velrebex.core.api.models.transactionhistory

import java.time.ZonedDateTime
import org.velrebex.core.payments.Match

sealed class TransactionHistoryData {
    data class TransactionHistoryCampaign(
        val amount: Double,
        val campaignName: String,
        val campaignCaption: String,
        val campaignId: String,
        val currency: String,
        val donateTime: ZonedDateTime,
        val meals: Int
    ) : TransactionHistoryData()

    /**
     * Same fields as the campaign variant, plus a match that may be null.
     */
    data class TransactionHistorySubscription(
        val amount: Double,
        val campaignName: String,
        val campaignCaption: String,
        val campaignId: String,
        val currency: String,
        val donateTime: ZonedDateTime,
        val meals: Int,
        val match: Match?
    ) : TransactionHistoryData()

    data class TransactionHistoryGift(
        val amount: Double,
        val campaignName: String,
        val campaignCaption: String,
        val campaignId: String,
        val currency: String,
        val donateTime: ZonedDateTime,
        val giftEmail: String,
        val meals: Int
    ) : TransactionHistoryData()

    /**
     * Identified by challenge id and name instead of campaign id and name, but still keeps a
     * campaign caption.
     */
    data class TransactionHistoryChallenge(
        val amount: Double,
        val campaignCaption: String,
        val currency: String,
        val donateTime: ZonedDateTime,
        val meals: Int,
        val challengeId: String,
        val challengeName: String
    ) : TransactionHistoryData()

    /**
     * Singleton with no data, for entries that fit none of the variants above.
     */
    object Unsupported : TransactionHistoryData()
}
