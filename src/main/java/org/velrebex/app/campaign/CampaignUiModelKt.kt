/*
 * Turns campaign data from the API into UI models: a full detail model for one campaign, and list
 * cards for many. In the detail model, a goal yields a progress bar whose percentage picks both
 * its color and its label. A campaign without a goal falls back to its latest contribution. Both
 * mappings use getCtaVisibility, so the give button hides once the end date has passed.
 */
@file:JvmName("CampaignUiModelKt")

package org.velrebex.app.campaign

import androidx.annotation.VisibleForTesting
import java.time.ZonedDateTime
import org.velrebex.android.view.campaign.list.CampaignItems
import org.velrebex.app.R
import org.velrebex.app.campaign.progress.ProgressModel
import org.velrebex.app.utils.isAfterNow
import org.velrebex.app.utils.isBeforeNow
import org.velrebex.app.utils.toTimeLeft
import org.velrebex.core.api.models.campaigns.CampaignInfo
import org.velrebex.core.api.models.campaigns.Goal
import org.velrebex.core.api.models.campaigns.LatestContribution
import org.velrebex.core.api.models.campaigns.Location
import org.velrebex.core.api.models.campaigns.Progress
import org.velrebex.core.api.models.campaigns.Story
import org.velrebex.core.api.models.campaigns.Tag
import org.velrebex.core.api.models.campaigns.Update
import org.velrebex.core.api.models.donationpicker.CurrencyDetails

/**
 * Percentage at which a goal counts as reached: from here the bar takes the confirmation color and
 * the label leaves Ongoing.
 */
const val MAX_PROGRESS = 100

fun CampaignInfo.toCampaignUiModel(currencyDetails: CurrencyDetails) = CampaignUiModel(
    progressModel = toProgressModel(this),
    headerImageUrl = imageUrl,
    images = images,
    locationUiModel = location?.toLocationUiModel(),
    storyUiModel = story.toStoryUiModel(),
    tagsUiModel = tags.map { it.toTagUiModel()},
    title = title,
    updateUiModels = updates.toUpdatesUiModel(),
    currencyDetails = currencyDetails,
    socialShare = socialShare,
    isCtaVisible = getCtaVisibility(endDate)
)

/**
 * A list's campaign cards: a campaign without a goal is an endless one. The give button shows while
 * the campaign runs, for a signed-in user or where no sign-in is asked for.
 */
fun List<CampaignInfo>.toCampaignUiModels(isAuthenticated: Boolean, isAuthRequired: Boolean): List<CampaignItems> = map {
    if (it.goal == null) CampaignItems.Endless(it.campaignId, it.title, it.imageUrl.url)
    else CampaignItems.Campaign(
        campaignId = it.campaignId,
        title = it.title,
        imageUrl = it.imageUrl.url,
        videoAsset = null,
        tags = it.tags.map { tag -> tag.text },
        isCtaVisible = (isAuthenticated || !isAuthRequired) && getCtaVisibility(it.endDate)
    )
}

@VisibleForTesting
fun getCtaVisibility(endDate: ZonedDateTime?): Boolean {
    // A missing end date means no deadline, so the button stays visible; otherwise it shows unless
    // the end date lies before now.
    return endDate == null || !endDate.isBeforeNow()
}

/**
 * A null update list gives an empty list, so the updates adapter always gets a list.
 */
private fun List<Update>?.toUpdatesUiModel() = this?.map { it.toUpdateUiModel() } ?: emptyList()

private fun toProgressModel(campaignInfo: CampaignInfo): ProgressModel? {
    // The goal wins when present, and the latest contribution is used only without a goal; with
    // neither, the result is null.
    return campaignInfo.goal?.toGoalUiModel(
        campaignInfo.contributorCount,
        campaignInfo.progress,
        campaignInfo.endDate
    ) ?: campaignInfo.latestContribution?.toLatestContributionUiModel(
        campaignInfo.progress
    )
}

/**
 * The percentage is worked out three times from the same inputs; for example, progress 250.0
 * toward a goal of 1000 gives 25, so the primary color and Ongoing.
 */
fun Goal.toGoalUiModel(contributorsCount: Int, progress: Progress, endDate: ZonedDateTime?) =
    ProgressModel.GoalUiModel(
        type = type,
        contributorCount = contributorsCount,
        goalValue = value,
        progressValue = progress.value,
        progressPercent = getProgressPercentage(progress.value, value),
        currency = currency,
        endDate = endDate,
        progressColor = if (getProgressPercentage(
                progress.value,
                value
            ) < MAX_PROGRESS
        ) R.color.color_primary else R.color.color_confirmation,
        goalLabel = toGoalLabel(getProgressPercentage(progress.value, value), endDate)
    )

/**
 * Branch order matters: below the goal the label is Ongoing whatever the date; once reached, no
 * end date gives None, a future one a countdown, a past one Complete.
 */
private fun toGoalLabel(progressPercent: Int, endDate: ZonedDateTime?): GoalLabel {
    return when {
        progressPercent < MAX_PROGRESS -> GoalLabel.Ongoing
        endDate == null -> GoalLabel.None
        endDate.isAfterNow() -> GoalLabel.Countdown(endDate.toTimeLeft())
        else -> GoalLabel.Complete()
    }
}

fun LatestContribution.toLatestContributionUiModel(progress: Progress) =
    ProgressModel.LatestContributionUiModel(
        countryFlagUrl = countryFlagUrl,
        type = type,
        lastContribution = value,
        raisedValue = progress.value,
        currency = currency
    )

private fun Location.toLocationUiModel() =
    LocationUiModel(
        name = name,
        latitude = latitude,
        longitude = longitude,
        zoomLevel = zoomLevel
    )

private fun Story.toStoryUiModel() =
    StoryUiModel(
        intro = summary,
        details = details,
    )

private fun Tag.toTagUiModel() =
    TagUiModel(text = text)


private fun Update.toUpdateUiModel() =
    UpdateUiModel(
        text = text,
        timestamp = timestamp,
        type = type
    )

/**
 * Truncates toward zero, so 999.0 of 1000 yields 99 and the goal reads as unmet; a goal of 0 gives
 * Infinity, clamped to Int.MAX_VALUE, or NaN at zero progress, which becomes 0.
 */
private fun getProgressPercentage(progress: Double, goal: Int) = (progress / goal * 100 ).toInt()
