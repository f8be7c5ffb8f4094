package org.velrebex.android.view.newProfile.donations

import org.velrebex.android.view.transactionhistory.TransactionUiModel

/**
 * ProfileDonationsUiModel holds all the needed information for the profile donations section
 */

data class ProfileDonationsUiModel(
    val lastTransaction: TransactionUiModel?,
    val donationOverView: DonationOverViewUiModel
)
