/*
 * Builds the profile donations model by fetching the last payment transaction and reading the
 * user's donation statistics and currency, then combining them into one ProfileDonationsUiModel.
 */
package org.velrebex.app.newprofile.donations

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import org.velrebex.android.view.newProfile.donations.DonationOverViewUiModel
import org.velrebex.android.view.newProfile.donations.ProfileDonationsUiModel
import org.velrebex.api.transactions.PaymentsApi
import org.velrebex.api.transactions.getLastTransaction
import org.velrebex.app.eventbus.Event
import org.velrebex.app.transactionHistory.toUiModel
import org.velrebex.app.user.UserManager
import org.velrebex.app.viewmodel.UiStateViewModel

@HiltViewModel
class ProfileDonationViewModel @Inject constructor(
    private val userManager: UserManager,
    private val api: PaymentsApi,
    coroutineDispatcher: CoroutineDispatcher
) : UiStateViewModel<Nothing, ProfileDonationsUiModel>(
    coroutineDispatcher,
    listOf(Event.Donation::class, Event.Subscription.Created::class)
) {

    /**
     * In the shown code this always returns a model, even though the return type allows null.
     */
    override suspend fun getUiModel(): ProfileDonationsUiModel? {
        // Fetched first and may be null; the safe call then leaves lastTransaction null in the
        // model rather than failing.
        val lastTransaction = api.getLastTransaction()

        val statistics = userManager.getStatistics()
        val currency = userManager.getCurrencyDetails()
        // Only the raw amount values are taken from the statistics; the currency comes separately
        // from the user's currency details.
        val donationOverView = DonationOverViewUiModel(
            donatedAmountTotal = statistics.donatedAmount.amount,
            currentYearDonatedAmount = statistics.currentYearDonatedAmount.amount,
            currency = currency
        )
        return ProfileDonationsUiModel(
            lastTransaction = lastTransaction?.toUiModel(),
            donationOverView = donationOverView
        )
    }
}
