package org.velrebex.app.community2

import org.velrebex.app.challenge.toProfileId
import org.velrebex.app.community2.ui.ChallengeCardButtons
import org.velrebex.app.community2.ui.ChallengeCardUiModel
import org.velrebex.app.community2.ui.PartnerCardUiModel
import org.velrebex.app.profile.ProfileId
import org.velrebex.app.utils.isBeforeNow
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.api.models.ChallengeCompact
import org.velrebex.core.api.models.Partners
import org.velrebex.core.api.models.responses.MealsProgress

/**
 * A challenge with no end date counts as still running.
 */
fun ChallengeCompact.hasEnded() = endDate?.isBeforeNow() ?: false

fun ChallengeCompact.toCardUiModel(
    button: ChallengeCardButtons,
    type: AnalyticsParameter.Type,
    index: Int = 0
): ChallengeCardUiModel {
    return ChallengeCardUiModel(
        challengeId = challengeId,
        promoterProfileId = owner.toProfileId(),
        name = name,
        username = owner.displayName.orEmpty(),
        imageUrl = owner.profileImageUrl,
        cardButton = button,
        mealsGoal = mealsGoal,
        donatedMeals = mealsProgress.total,
        percentage = mealsProgress.toPercentage(mealsGoal).toInt(),
        socialShare = socialShare,
        type = type,
        itemIndex = index,
        campaignId = campaignId
    )
}

/**
 * Both buttons are shown only when the campaign is available and the challenge has not ended;
 * otherwise only LearnMore.
 */
fun ChallengeCompact.rectifyButtons() = if (isCampaignAvailable() && !hasEnded())
    ChallengeCardButtons.Combination
else
    ChallengeCardButtons.LearnMore

fun MealsProgress.toPercentage(goal: Int): Double {
    // A zero total returns 0.0 before dividing, so a zero goal with no donations gives 0 rather
    // than NaN. Example: 30 of 120 meals gives 0.25, returned as 25.0.
    val ratio = if (this.total == 0) 0.0 else this.total.toDouble() / goal

    return ratio * 100.0
}

fun Partners.toPartnersModel() = PartnerCardUiModel(
    partnerProfileId = ProfileId.Partner(partnerId),
    imageUrl = profileImageUrl,
    name = displayName,
    totalMealsCount = mealsRaised
)
