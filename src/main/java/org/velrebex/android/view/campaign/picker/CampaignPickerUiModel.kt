package org.velrebex.android.view.campaign.picker

typealias CampaignId = String

/**
 * One campaign of the campaign picker: its image and caption, how far it got, and whether it is
 * the selected one.
 */
data class CampaignPickerUiModel(
    val campaignId: CampaignId,
    val imageUrl: String,
    val caption: String,
    val progress: CampaignPickerProgress,
    val isChecked: Boolean,
)

/**
 * A campaign's progress: the meals raised so far (an endless campaign) or the share of its goal
 * reached, in percent.
 */
sealed class CampaignPickerProgress {
    data class Meals(val meals: Int) : CampaignPickerProgress()
    data class Percentage(val percentage: Int) : CampaignPickerProgress()
}
