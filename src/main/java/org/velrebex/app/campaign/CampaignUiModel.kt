/*
 * Holds what the campaign screen shows for one campaign, built from campaign data plus separately
 * passed currency details.
 */
package org.velrebex.app.campaign

import org.velrebex.app.campaign.progress.ProgressModel
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.api.models.SocialShare
import org.velrebex.core.api.models.donationpicker.CurrencyDetails

/**
 * progressModel is null when the campaign has neither a goal nor a latest contribution.
 */
data class CampaignUiModel(
    val progressModel: ProgressModel?,
    val headerImageUrl: ImageUrl,
    val images: List<ImageUrl>,
    val locationUiModel: LocationUiModel?,
    val storyUiModel: StoryUiModel,
    val tagsUiModel: List<TagUiModel>,
    val title: String,
    val updateUiModels: List<UpdateUiModel>,
    val currencyDetails: CurrencyDetails,
    val socialShare: SocialShare,
    val isCtaVisible: Boolean
)
