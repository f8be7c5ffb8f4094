/*
 * Groups the basket data, campaign choices, initial goal and ChallengeInput into one Parcelable
 * value for creating a challenge.
 */
package org.velrebex.android.view.challenge.create

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.velrebex.app.challenge.create.ChallengeInput
import org.velrebex.app.giftgiving.picker.choosecampaign.ChooseCampaignUiModel

/**
 * Parceling nests ChallengeBasketUiModel and each campaign, so every property type must itself be
 * parcelable.
 */
@Parcelize
data class CreateChallengeUiModel(
    val baskets: ChallengeBasketUiModel,
    val campaigns: List<ChooseCampaignUiModel>,
    val initialGoal: ChooseCampaignUiModel,
    val input: ChallengeInput
) : Parcelable
