/*
 * Models the entries of a transaction history as a closed set of types. Four data classes describe
 * donation kinds: campaign, challenge, subscription and gift. They share an intermediate sealed
 * parent that exposes campaignId and meals. Unsupported is the only other branch and carries no
 * data. Because both levels are sealed, a `when` over either type can be exhaustive without an
 * else branch.
 */
package org.velrebex.api.transactions

import java.math.BigDecimal
import java.time.ZonedDateTime

sealed class TransactionHistory {
    /**
     * Code that needs only campaignId or meals can match this branch once instead of each of the
     * four kinds; amount, currency and donateTime are repeated per class and are not reachable
     * here.
     */
    sealed class TransactionHistoryData : TransactionHistory() {

        abstract val campaignId: String
        abstract val meals: Int

        /**
         * Data-class equality includes amount, and BigDecimal equals also compares scale, so
         * amounts of 1.0 and 1.00 make two entries unequal.
         */
        data class TransactionHistoryCampaign(val amount: BigDecimal, val campaignName: String,
                                              val campaignCaption: String,
                                              override val campaignId: String,
                                              val currency: String,
                                              val donateTime: ZonedDateTime,
                                              override val meals: Int) : TransactionHistoryData()

        /**
         * Adds challengeId and challengeName to the campaign fields.
         */
        data class TransactionHistoryChallenge(val amount: BigDecimal,
                                               val campaignName: String,
                                               val campaignCaption: String,
                                               override val campaignId: String,
                                               val currency: String,
                                               val donateTime: ZonedDateTime,
                                               override val meals: Int, val challengeId: String, val challengeName: String) : TransactionHistoryData()

        /**
         * Match is nullable and appears on no other kind.
         */
        data class TransactionHistorySubscription(val amount: BigDecimal, val campaignName: String,
                                                  val campaignCaption: String,
                                                  override val campaignId: String,
                                                  val currency: String, val donateTime: ZonedDateTime,
                                                  override val meals: Int,
                                                  val match: Match?) : TransactionHistoryData()

        /**
         * The gift kind adds giftEmail.
         */
        data class TransactionHistoryGift(val amount: BigDecimal, val campaignName: String,
                                          val campaignCaption: String,
                                          override val campaignId: String,
                                          val currency: String, val donateTime: ZonedDateTime,
                                          val giftEmail: String,
                                          override val meals: Int) : TransactionHistoryData()
    }

    /**
     * Holds no data; as a data object it gets equals and a readable toString.
     */
    data object Unsupported : TransactionHistory()
}
