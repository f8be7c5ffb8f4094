/*
 * Maps an API campaign to ChooseCampaignUiModel field for field, with textShort becoming
 * shortText. JvmName sets the Java-facing class name to ChooseCampaignUiModelKt.
 */
@file:JvmName("ChooseCampaignUiModelKt")

package org.velrebex.app.giftgiving.picker.choosecampaign

import org.velrebex.core.api.models.campaigns.Campaigns

fun Campaigns.toCampaignUiModel() = ChooseCampaignUiModel(
    campaignId = campaignId,
    caption = caption,
    imageUrl = imageUrl,
    name = name,
    shortText = textShort,
    isEndlessGoal = isEndlessGoal
)
