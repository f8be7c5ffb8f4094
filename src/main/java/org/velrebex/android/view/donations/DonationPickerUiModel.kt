package org.velrebex.android.view.donations

/**
 * The donation picker's state: subCampaignId is the campaign of the user's monthly subscription,
 * when there is one.
 */
data class DonationPickerUiModel(
    val subCampaignId: String?
)

/**
 * A model counts as a subscription only when subCampaignId is set.
 */
fun DonationPickerUiModel.hasSubscription(): Boolean = subCampaignId != null
