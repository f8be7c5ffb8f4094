/*
 * Bundles campaign, meal count, currency, challenge, image and name values with a nested thank-you
 * model into one immutable value with generated equality and copy.
 */
package org.velrebex.app.challenge.checkout

import org.velrebex.app.challenge.thankyou.ChallengeThankYouUiModel
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.api.models.donationpicker.CurrencyDetails

data class ChallengeCheckoutUiModel(
    val campaignId: String,
    val campaignCaption: String,
    val meals: Int,
    val currency: CurrencyDetails,
    val challengeId: String,
    val imageUrl: ImageUrl,
    val name: String,
    val thankYouUiModel: ChallengeThankYouUiModel
)
