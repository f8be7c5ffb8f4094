/*
 * Models each yearly impact reel screen as a closed set of data variants, so a when over them can
 * cover every case; most hold one screen's figures or campaign lists.
 */
package org.velrebex.android.view.impact.reel

sealed class YearlyImpactReelUiItem {
    data class Introduction(
        val name: String?,
    ) : YearlyImpactReelUiItem()
    data class UserCampaigns(
        val year: String,
        val topCampaigns: List<TopCampaignsUiModel>,
    ) : YearlyImpactReelUiItem()
    data class UserMealsShared(
        val mealsShared: Int,
    ) : YearlyImpactReelUiItem()
    data class DonationTime(
        val timeMostUsersDonate: DonationTimeOfTheDayUiModel
    ) : YearlyImpactReelUiItem()
    data class Impact(
        val year: String,
        val campaignsSupported: Int,
        val mealsShared: Int,
        val newSupporters: Int,
    ) : YearlyImpactReelUiItem()
    data class STMCampaigns(
        val topCampaigns: List<TopCampaignsUiModel>,
        override val hasConfetti: Boolean = true,
    ) : YearlyImpactReelUiItem()
    data object Conclusion: YearlyImpactReelUiItem()

    /**
     * False for every variant except STMCampaigns, whose constructor overrides it with a default
     * of true.
     */
    open val hasConfetti = false
}
