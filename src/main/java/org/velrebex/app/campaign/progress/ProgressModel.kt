/*
 * Holds parcelable UI state for the campaign progress panel: either a goal with its progress,
 * color and label, or the latest contribution with its country flag. The binding picks and fills a
 * panel based on which subtype it receives.
 */
package org.velrebex.app.campaign.progress

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import org.velrebex.app.campaign.GoalLabel
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.api.models.campaigns.CampaignType

sealed class ProgressModel : Parcelable {
    /**
     * The binding divides progressPercent by 100 for the percentage text and passes it unchanged
     * to the progress bar.
     */
    @Parcelize
    data class GoalUiModel(
        val type: CampaignType,
        val contributorCount: Int,
        val goalValue: Int,
        val progressValue: Double,
        val progressPercent: Int,
        val currency: String?,
        val endDate: ZonedDateTime?,
        val progressColor: Int,
        val goalLabel: GoalLabel,
    ) : ProgressModel()

    /**
     * The binding passes currency to Currency.getInstance, which expects an ISO 4217 currency
     * code.
     */
    @Parcelize
    data class LatestContributionUiModel(
        val countryFlagUrl: ImageUrl,
        val type: CampaignType,
        val lastContribution: Double,
        val raisedValue: Double,
        val currency: String?,
    ) : ProgressModel()
}
