package org.velrebex.android.view.challenge.checkout

import java.text.NumberFormat
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.load
import org.velrebex.android.view.R
import org.velrebex.android.view.core.getPluralTranslation
import org.velrebex.android.view.databinding.LayoutChallengeCheckoutBinding
import org.velrebex.currency.getFormattedAmount

/**
 * Token in the meals text, replaced with the meal count.
 */
private const val NUMBER_OF_MEALS = "{numberOfMeals}"

/**
 * The challenge's name, campaign caption and picture, its amount (shown as both amount and total) and the
 * meals it pays for, e.g. "1,000 meals" in English.
 */
fun bind(binding: LayoutChallengeCheckoutBinding, uiModel: ChallengeCheckoutUiModel) = with(binding) {
    val formattedAmount = getFormattedAmount(uiModel.currency, uiModel.amount)

    checkoutCampaignHeader.text = uiModel.name
    checkoutCampaignText.text = uiModel.campaignCaption
    checkoutImage.load(uiModel.imageUrl, ImageFormat.JPEG)

    checkoutAmount.text = formattedAmount
    // The plural form follows the meal count; the token gets it with the locale's grouping.
    checkoutMeals.text = getPluralTranslation(R.string.donationpicker_unitlabel_meals, uiModel.meals)
        .replace(NUMBER_OF_MEALS, NumberFormat.getNumberInstance().format(uiModel.meals))
    checkoutTotalAmount.text = formattedAmount
}
