/*
 * Defines the fixed set of donation records a transaction history can show, each with its own
 * amount, currency and time, plus a shared meals count readable from the base type.
 */
package org.velrebex.android.view.transactionhistory

import java.math.BigDecimal
import java.time.ZonedDateTime

/**
 * Being sealed, a when over these four variants can be exhaustive without an else branch.
 */
sealed class TransactionUiModel {
    abstract val meals: Int

    data class Subscription(
        val amount: BigDecimal,
        val campaignName: String,
        val campaignCaption: String,
        val campaignId: String,
        val currency: String,
        val donateTime: ZonedDateTime,
        override val meals: Int,
    ) : TransactionUiModel()

    /**
     * Carries the same fields as Subscription plus giftEmail.
     */
    data class Gift(
        val amount: BigDecimal,
        val campaignName: String,
        val campaignCaption: String,
        val campaignId: String,
        val currency: String,
        val donateTime: ZonedDateTime,
        val giftEmail: String,
        override val meals: Int,
    ) : TransactionUiModel()

    data class Campaign(
        val amount: BigDecimal,
        val campaignName: String,
        val campaignCaption: String,
        val campaignId: String,
        val currency: String,
        val donateTime: ZonedDateTime,
        override val meals: Int,
    ) : TransactionUiModel()

    /**
     * Unlike the other variants, it has no campaign name or id and is identified by challengeId.
     */
    data class Challenge(
        val amount: BigDecimal,
        val campaignCaption: String,
        val currency: String,
        val donateTime: ZonedDateTime,
        override val meals: Int,
        val challengeId: String,
        val challengeName: String,
    ) : TransactionUiModel()
}
