package org.velrebex.android.view.newProfile.donations

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import org.velrebex.android.translation.TranslationKey
import org.velrebex.android.translation.getTranslation
import org.velrebex.android.view.databinding.LayoutProfileDonationsBinding
import org.velrebex.android.view.transactionhistory.delegates.transactionHistoryCampaignDelegate
import org.velrebex.android.view.transactionhistory.delegates.transactionHistoryChallengeDelegate
import org.velrebex.android.view.transactionhistory.delegates.transactionHistoryGiftDelegate
import org.velrebex.android.view.transactionhistory.delegates.transactionHistorySubscriptionDelegate
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.currency.getFormattedAmount

/**
 * The profile's donations: the last donation as a row of the donation history (hidden when there is none; a tap
 * opens its campaign or challenge), the amounts given in all and this year, the link to all donations and the
 * tax "learn more".
 */
fun LayoutProfileDonationsBinding.setData(
    uiModel: ProfileDonationsUiModel,
    showCampaignDetail: (String) -> Unit,
    showChallengeDetail: (String) -> Unit,
    showTransactionsOverview: () -> Unit,
    openTaxLearnMore: () -> Unit,
) {
    donationHistoryContainer.removeAllViews()
    val lastTransaction = uiModel.lastTransaction
    if (lastTransaction == null) {
        donationHistoryContainer.gone()
    } else {
        // The row is built by the donation history's own delegates, so it looks as it does there.
        val rowAdapter = ListDelegationAdapter(
            transactionHistoryCampaignDelegate(showCampaignDetail),
            transactionHistoryChallengeDelegate(showChallengeDetail),
            transactionHistorySubscriptionDelegate(showCampaignDetail),
            transactionHistoryGiftDelegate(showCampaignDetail),
        ).apply { items = listOf(lastTransaction) }
        val row = rowAdapter.createViewHolder(donationHistoryContainer, rowAdapter.getItemViewType(0))
        rowAdapter.bindViewHolder(row, 0)
        donationHistoryContainer.addView(row.itemView)
        donationHistoryContainer.visible()
    }

    with(uiModel.donationOverView) {
        donationStatContainer.total.statCount.text = getFormattedAmount(currency, donatedAmountTotal)
        donationStatContainer.total.statName.text = getTranslation(TranslationKey.ProfileDonationTotal)
        donationStatContainer.year.statCount.text = getFormattedAmount(currency, currentYearDonatedAmount)
        donationStatContainer.year.statName.text = getTranslation(TranslationKey.ProfileDonationCurrent)
    }

    seeAllDonationsButton.setOnClickListener { showTransactionsOverview() }
    learnMoreCta.setOnClickListener { openTaxLearnMore() }
}
