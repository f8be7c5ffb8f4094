/*
 * Maps each API HomeCard variant to the matching HomeCardUiModel that the home card views display.
 * The Campaign, Gift and Zakat mappings share getVideoUrls, which builds a VideoAsset only when
 * the card has a video stream URL and otherwise yields null, so the view shows the still image
 * instead. The Campaign mapping also keeps only the first two tags and picks one progress model,
 * from the goal or from the latest contribution.
 */
package org.velrebex.app.main.home.homecards

import org.velrebex.app.campaign.toGoalUiModel
import org.velrebex.app.campaign.toLatestContributionUiModel
import org.velrebex.app.ui.video.VideoAsset
import org.velrebex.core.api.models.campaigns.Tag
import org.velrebex.core.api.models.homepages.HomeCard

fun HomeCard.Campaign.toUiModel(): HomeCardUiModel.Campaign {
    // Copying goal and latestContribution into locals lets the when branches below smart-cast them
    // to non-null, which a property read may not allow.
    val goal = goal
    val latestContribution = latestContribution
    // tagsRemainingCount goes negative when there are fewer than two tags: one tag gives -1.
    return HomeCardUiModel.Campaign(
        homeCardId = id,
        title = title,
        tags = tags.take(2).map { it.toTagsModel() },
        tagsRemainingCount = tags.size - 2,
        imageUrl = imageUrl,
        videoAsset = getVideoUrls(this),
        campaignId = campaignId,
        endDate = endDate,
        socialShare = socialShare,
        progressModel = when {
            // The goal wins when both are present; a card with neither gets a null progressModel.
            goal != null -> goal.toGoalUiModel(contributorCount, progress, endDate)
            latestContribution != null -> latestContribution.toLatestContributionUiModel(progress)
            else -> null
        }
    )
}

/**
 * Yields null when video or its streamUrl is null; otherwise the preview comes from the same video
 * and the card's imageUrl becomes the fallback image.
 */
private fun getVideoUrls(campaignCard: HomeCard) =
    campaignCard.video?.streamUrl?.let { videoStreamUrl ->
        VideoAsset(
            videoUrl = videoStreamUrl,
            previewUrl = campaignCard.video!!.previewImageUrl,
            fallbackImageUrl = campaignCard.imageUrl
        )
    }

fun Tag.toTagsModel(): HomeCardUiModel.HomeCardTags = HomeCardUiModel.HomeCardTags(text)

fun HomeCard.TableJoin.toUiModel() = HomeCardUiModel.TableJoin(
    homeCardId = id,
    title = title,
    numberOfMembers = numberOfTableMembers,
    imageUrl = imageUrl
)

fun HomeCard.Gift.toUiModel() = HomeCardUiModel.Gift(
    homeCardId = id,
    title = title,
    tagLine = tagline,
    imageUrl = imageUrl,
    videoAsset = getVideoUrls(this)
)

fun HomeCard.OverView.toUiModel() = HomeCardUiModel.OverView(
    homeCardId = id,
    numberOfMeals = mealsCount,
    numberOfUsers = userCount,
    imageUrl = imageUrl,
    share = socialShare
)

fun HomeCard.Zakat.toUiModel() = HomeCardUiModel.Zakat(
    homeCardId = id,
    title = title,
    tagLine = tagline,
    imageUrl = imageUrl,
    videoAsset = getVideoUrls(this)
)
