package org.velrebex.android.view.donations

/**
 * A model counts as a subscription only when subCampaignId is set.
 */
fun DonationPickerUiModel.hasSubscription(): Boolean = subCampaignId != null
