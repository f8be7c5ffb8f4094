/*
 * Models donation records as a closed hierarchy of four data classes under TransactionItem, so a
 * when over TransactionItem can be exhaustive without an else branch. Each record pairs its amount
 * with a separate currency code and carries a zoned donation time.
 */
package org.velrebex.api.transactions

import java.math.BigDecimal
import java.time.ZonedDateTime

sealed class Transaction {
    sealed class TransactionItem: Transaction() {

        /**
         * These three members are the only fields readable without knowing the concrete kind; any
         * other field needs a cast or a when branch.
         */
        abstract val campaignId: String
        abstract val campaignName: String
        abstract val meals: Int

        /**
         * Data class equality compares amount with BigDecimal.equals, which counts scale, so 5.0
         * and 5.00 make otherwise identical records unequal.
         */
        data class Campaign(
            val amount: BigDecimal,
            override val campaignName: String,
            val campaignCaption: String,
            override val campaignId: String,
            val currency: String,
            val donateTime: ZonedDateTime,
            override val meals: Int): TransactionItem()

        /**
         * Same fields as Campaign plus the challenge id and name.
         */
        data class Challenge(
            val amount: BigDecimal,
            override val campaignName: String,
            val campaignCaption: String,
            override val campaignId: String,
            val currency: String,
            val donateTime: ZonedDateTime,
            override val meals: Int,
            val challengeId: String,
            val challengeName: String): TransactionItem()

        data class Subscription(
            val amount: BigDecimal,
            override val campaignName: String,
            val campaignCaption: String,
            override val campaignId: String,
            val currency: String,
            val donateTime: ZonedDateTime,
            override val meals: Int): TransactionItem()

        /**
         * Differs from Campaign only by adding giftEmail.
         */
        data class Gift(
            val amount: BigDecimal,
            override val campaignName: String,
            val campaignCaption: String,
            override val campaignId: String,
            val currency: String,
            val donateTime: ZonedDateTime,
            val giftEmail: String,
            override val meals: Int): TransactionItem()
    }
}
