/*
 * Builds the donation overview from the current user's statistics and currency details, fetched in
 * that order. The all-time and current-year totals are the raw amount values of those statistics.
 */
package org.velrebex.app.newprofile.donations

import javax.inject.Inject
import org.velrebex.android.view.newProfile.donations.DonationOverViewUiModel
import org.velrebex.app.donations.toUiModel
import org.velrebex.app.user.UserManager

class ProfileDonationService @Inject constructor(
    private val userManager: UserManager
) {

    suspend fun getDonationOverView(): DonationOverViewUiModel {
        val stats = userManager.getStatistics()
        val currency = userManager.getCurrencyDetails().toUiModel()
        return DonationOverViewUiModel(
            totalDonated = stats.donatedAmount.amount,
            thisYearDonated = stats.currentYearDonatedAmount.amount,
            currencyDetailsUiModel = currency
        )
    }
}
