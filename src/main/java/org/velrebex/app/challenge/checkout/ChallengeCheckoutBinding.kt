/*
 * Fills the challenge checkout layout from one ChallengeCheckoutUiModel: the name and caption
 * texts, the image (loaded as a JPEG), the money amount and a meal label. The meal count drives
 * both the currency-formatted amount and the pluralised label.
 */
package org.velrebex.app.challenge.checkout

import java.text.NumberFormat

import org.velrebex.app.R
import org.velrebex.app.challenge.ui.getPluralTranslation
import org.velrebex.app.databinding.LayoutChallengeCheckoutBinding
import org.velrebex.app.utils.load
import org.velrebex.core.api.models.donationpicker.getFormattedAmount
import org.velrebex.core.misc.util.image.ImageFormat

/**
 * Uses the default locale's grouping and decimal style, so 1200 meals may appear as "1,200" or
 * "1.200".
 */
private val numberFormatter = NumberFormat.getNumberInstance()

fun LayoutChallengeCheckoutBinding.bind(challengeCheckoutUiModel: ChallengeCheckoutUiModel) {

    val formattedMeals = numberFormatter.format(challengeCheckoutUiModel.meals)
    val formattedAmount = challengeCheckoutUiModel.currency.getFormattedAmount(challengeCheckoutUiModel.meals)

    checkoutCampaignHeader.text = challengeCheckoutUiModel.name
    checkoutCampaignText.text = challengeCheckoutUiModel.campaignCaption
    checkoutImage.load(challengeCheckoutUiModel.imageUrl, ImageFormat.JPEG)

    checkoutAmount.text = formattedAmount
    // The plural form is chosen from the raw meal count, and its {numberOfMeals} placeholder is
    // then filled with the locale-formatted count.
    checkoutMeals.text = getPluralTranslation(
        R.string.donationpicker_unitlabel_meals,
        challengeCheckoutUiModel.meals,
    ).replace("{numberOfMeals}", formattedMeals)
    // The same formatted amount fills both the line amount and the total.
    checkoutTotalAmount.text = formattedAmount
}
