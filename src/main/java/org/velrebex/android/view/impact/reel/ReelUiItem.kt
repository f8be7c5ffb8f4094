package org.velrebex.android.view.impact.reel

import androidx.annotation.StringRes

/**
 * One slide of the year-in-review reel; each slide type has its own list delegate.
 */
sealed class ReelUiItem {
    data class Introduction(val name: String?) : ReelUiItem()

    data class UserCampaigns(val year: String, val topCampaigns: List<TopCampaignsUiModel>) : ReelUiItem()

    data class UserMealsShared(val mealsShared: Int) : ReelUiItem()

    data class DonationTime(val timeMostUsersDonate: DonationTimeOfTheDayUiModel) : ReelUiItem()

    data class Impact(
        val year: String,
        val campaignsSupported: Int,
        val mealsShared: Int,
        val newSupporters: Int,
    ) : ReelUiItem()

    data class STMCampaigns(val topCampaigns: List<TopCampaignsUiModel>) : ReelUiItem()

    data object Conclusion : ReelUiItem()

    data class Start(val donation: Int, val name: String, @StringRes val headerId: Int) : ReelUiItem()

    data object Emergency : ReelUiItem()

    data class TopCommunityCampaign(val campaigns: List<TopCampaign>) : ReelUiItem()

    data object OurCommunity : ReelUiItem()

    data class TopUserCampaign(val name: String, val imageUrl: String) : ReelUiItem()

    data class DonorType(val meals: Int, val donorType: DonorTypes) : ReelUiItem()

    data class DonorTypeDescription(val donorType: DonorTypes) : ReelUiItem()

    data object Video : ReelUiItem()
}

/**
 * The slides of one reel, in the order they are shown.
 */
data class ReelsUiModel(val reelUiItems: List<ReelUiItem>)

/**
 * A campaign of the community's top campaigns of the year.
 */
data class TopCampaign(val name: String, val imageUrl: String)

/**
 * What kind of donor the user was in the year: one who shared no meal yet is a future
 * philanthropist (the reel then has no slide of the user's own top campaign).
 */
enum class DonorTypes {
    FuturePhilanthropist,
    Philanthropist;

    companion object {
        fun getDonorType(mealsForYear: Int): DonorTypes =
            if (mealsForYear > 0) Philanthropist else FuturePhilanthropist
    }
}
