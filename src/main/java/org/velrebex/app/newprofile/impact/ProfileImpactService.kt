/*
 * Builds the impact page's item list from the user's statistics. It always returns three items in
 * this order: the stats or the no-donation state, then the voucher claim, then the share row. The
 * stats item holds three entries: meals, campaigns, and countries.
 */
package org.velrebex.app.newprofile.impact

import javax.inject.Inject
import org.velrebex.android.view.newProfile.impact.ProfileImpactUIItem
import org.velrebex.android.view.newProfile.impact.ProfileImpactUiModel
import org.velrebex.android.view.newProfile.impact.ProfileStatItem
import org.velrebex.api.user.UserStatistics
import org.velrebex.app.R
import org.velrebex.app.user.UserManager

/**
 * The profile's impact page: the user's stats (or the empty state before a first donation), then
 * the voucher claim and the invitation to share.
 */
class ProfileImpactService @Inject constructor(
    private val userManager: UserManager,
) {
    suspend fun getUserProfile(): ProfileImpactUiModel {
        val statistics = userManager.getStatistics()
        // A campaignsCount of 0 (or below) gives NoDonation. A count of 3 gives the stats item.
        val first = if (statistics.campaignsCount <= 0) ProfileImpactUIItem.NoDonation else getProfileStats(statistics)
        return ProfileImpactUiModel(listOf(first, ProfileImpactUIItem.Voucher, ProfileImpactUIItem.ShareLove))
    }

    private fun getProfileStats(statistics: UserStatistics) = ProfileImpactUIItem.Stats(
        ProfileStatItem.ProfileStatItemNonGlobal(R.string.meals_label, statistics.mealsSharedCount),
        ProfileStatItem.ProfileStatItemNonGlobal(R.string.goals_label, statistics.campaignsCount),
        if (statistics.countriesDonatedToCount == 0) {
            // With no country yet, a global wording is shown instead of a count of 0.
            ProfileStatItem.ProfileStatItemGlobal(R.string.countries_plural, R.string.campaigns_global)
        } else {
            ProfileStatItem.ProfileStatItemNonGlobal(R.string.countries_label, statistics.countriesDonatedToCount)
        }
    )
}
