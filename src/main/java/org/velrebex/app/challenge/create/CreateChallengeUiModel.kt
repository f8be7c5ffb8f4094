/*
 * Groups basket options, campaign choices, the initial goal campaign and the challenge input into
 * one Parcelable value that can travel in a Bundle.
 */
package org.velrebex.app.challenge.create

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.velrebex.app.giftgiving.picker.choosecampaign.ChooseCampaignUiModel

@Parcelize

data class CreateChallengeUiModel(
    val baskets: ChallengeBasketUiModel,
    val campaigns: List<ChooseCampaignUiModel>,
    val initialGoal: ChooseCampaignUiModel,
    val input: ChallengeInput,
) : Parcelable
