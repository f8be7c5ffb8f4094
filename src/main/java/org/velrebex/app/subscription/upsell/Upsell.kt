package org.velrebex.app.subscription.upsell

import java.math.BigDecimal
import java.time.ZonedDateTime
import org.velrebex.currency.STMCurrency

/**
 * The monthly giving that the upsell offers: the amount and meals of the user's last donation, each month, to its
 * campaign, with the date of the first charge.
 */
data class Upsell(
    val amount: BigDecimal,
    val meals: Int,
    val currency: STMCurrency,
    val campaignId: String,
    val campaignCaption: String,
    val campaignImageUrl: String,
    val date: ZonedDateTime
)
