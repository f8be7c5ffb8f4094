/*
 * Fills the upsell checkout layout from an Upsell and wires its two click targets. setUi shows the
 * image, caption, meal label and date, and puts one formatted amount into three views; confirm
 * passes the model's amount to the caller.
 */
package org.velrebex.app.subscription.upsell

import java.math.BigDecimal
import java.text.NumberFormat
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.load
import org.velrebex.android.view.core.applyStandardInsets
import org.velrebex.android.view.core.getPluralTranslation
import org.velrebex.app.utils.getFormattedDate
import org.velrebex.app.R
import org.velrebex.app.databinding.LayoutUpsellCheckoutBinding
import org.velrebex.app.subscription.upsell.Upsell
import org.velrebex.currency.getFormattedAmount

/**
 * Shared default-locale formatter, so the meal count gets grouping separators, e.g. 1234 becomes
 * "1,234" in English.
 */
private val numberFormatter = NumberFormat.getNumberInstance()

fun LayoutUpsellCheckoutBinding.setUiModel(
    uiModel: Upsell,
    amountChanger: () -> Unit,
    confirmListener: (BigDecimal) -> Unit
) {
    root.applyStandardInsets()
    setUi(this, uiModel)

    // The listener reads the amount from the model passed here, so a changed amount needs another
    // setUiModel call.
    confirmButton.setOnClickListener { confirmListener.invoke(uiModel.amount) }

    amountChangeLayout.root.setOnClickListener { amountChanger.invoke() }
}

private fun setUi(binding: LayoutUpsellCheckoutBinding, uiModel: Upsell) {
    binding.checkoutAsset.load(uiModel.campaignImageUrl, ImageFormat.PNG)

    val formattedMealNumber = numberFormatter.format(uiModel.meals)

    binding.checkoutCampaignText.setText(uiModel.campaignCaption)
    // The raw meal count picks the plural form, then the placeholder gets the formatted number.
    binding.checkoutMeals.setText(
        binding.getPluralTranslation(R.plurals.donationpicker_unitlabel_meals, uiModel.meals)
            .replace("{numberOfMeals}", formattedMealNumber)
    )

    val formattedAmount = getFormattedAmount(uiModel.currency, uiModel.amount)

    binding.checkoutAmount.setText(formattedAmount)
    binding.checkoutTotalAmount.setText(formattedAmount)
    binding.amountChangeLayout.amountTextView.setText(formattedAmount)

    binding.nextDateLayout.nextDateTextView.setText(uiModel.date.getFormattedDate())
}
