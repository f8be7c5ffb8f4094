/*
 * Holds one campaign's full detail as an immutable value, built from the shared ImageUrl and
 * SocialShare types plus same-package types.
 */
package org.velrebex.core.api.models.campaigns

import java.time.ZonedDateTime
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.api.models.SocialShare

/**
 * Nullable fields may be absent; images and tags are non-null lists, while updates can be null as
 * well as empty.
 */
data class CampaignInfo(
    val campaignId: String,
    val contributorCount: Int,
    val endDate: ZonedDateTime?,
    val goal: Goal?,
    val imageUrl: ImageUrl,
    val images: List<ImageUrl>,
    val latestContribution: LatestContribution?,
    val location: Location?,
    val progress: Progress,
    val story: Story,
    val tags: List<Tag>,
    val title: String,
    val updates: List<Update>?,
    val socialShare: SocialShare
)
