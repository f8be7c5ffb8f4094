/*
 * Fills the impact layout from an ImpactHeaderUiModel: picks which campaign captions to show, then
 * writes the currency-formatted amount, the locale-formatted meal count and its plural label.
 */
package org.velrebex.android.view.impact

import android.view.View
import java.text.NumberFormat
import org.velrebex.android.view.R
import org.velrebex.android.view.core.getPluralTranslation
import org.velrebex.android.view.core.getTranslation
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.android.view.databinding.LayoutImpactBinding
import org.velrebex.currency.getFormattedAmount

private const val CAMPAIGN_PLACEHOLDER = "{campaignCaption}"

private val numberFormat: NumberFormat = NumberFormat.getNumberInstance()

fun LayoutImpactBinding.setData(uiModel: ImpactHeaderUiModel) {
    // Reset first, because the equal-captions branch calls gone() on this view during an earlier
    // bind.
    nextCampaignCaption.visibility = View.VISIBLE
    // Without a current caption, only the next caption is shown, as plain text.
    if (uiModel.currentCampaignCaption == null) {
        nextCampaignCaption.setText(uiModel.nextCampaignCaption)
    } else if (uiModel.nextCampaignCaption == uiModel.currentCampaignCaption) {
        currentCampaignCaption.setText(uiModel.currentCampaignCaption)
        nextCampaignCaption.gone()
    } else {
        currentCampaignCaption.setText(uiModel.currentCampaignCaption)
        // When the captions differ, the next caption is put into the translated template in place
        // of CAMPAIGN_PLACEHOLDER.
        nextCampaignCaption.setText(
            getTranslation(R.string.impact_nextcampaign).replace(
                CAMPAIGN_PLACEHOLDER,
                uiModel.nextCampaignCaption
            )
        )
    }

    impactHeaderContainer.run {
        monthlyAmount.setText(getFormattedAmount(uiModel.currencyDetailsUi, uiModel.amount))
        mealCount.setText(numberFormat.format(uiModel.mealCount))
        mealCountLabel.setText(this@setData.getPluralTranslation(R.string.impact_header_meals, uiModel.mealCount))
    }
}
