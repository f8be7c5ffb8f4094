/*
 * Loads a challenge from the API and turns it into a ChallengeUiModel for display. getChallenge
 * fetches the current user, then the challenge, and passes both through the private builders and
 * the Challenge extension functions below. Those functions derive the flags, supporters, creator,
 * progress and bar colour. Several flags depend on endDate compared with now, and a missing end
 * date is treated as open-ended.
 */
package org.velrebex.app.challenge

import org.velrebex.app.R
import org.velrebex.app.challenge.create.ChallengeInput
import org.velrebex.app.challenge.ui.ChallengeCreator
import org.velrebex.app.challenge.ui.ChallengeProgress
import org.velrebex.app.challenge.ui.ChallengeProgressBar
import org.velrebex.app.challenge.ui.Supporter
import org.velrebex.app.profile.ProfileId
import org.velrebex.app.utils.isAfterNow
import org.velrebex.app.utils.isBeforeNow
import org.velrebex.core.api.ChallengeApi
import org.velrebex.core.api.models.responses.Challenge
import org.velrebex.core.api.models.responses.Contributor
import org.velrebex.core.api.models.responses.Owner
import org.velrebex.core.api.models.responses.isUser
import org.velrebex.core.user.User
import org.velrebex.core.user.UserManager
import javax.inject.Inject

class ChallengeService @Inject constructor(
    private val api: ChallengeApi,
    private val userManager: UserManager
) {

    suspend fun getChallenge(challengeId: String): ChallengeUiModel {
        val user = userManager.getUserSuspended()
        val challenge = api.getChallenge(challengeId)
        val challengeInput = createChallengeInput(challenge)
        // Donating is offered only while the end date has not passed and the campaign is still
        // available; this value is passed on as showDonate.
        val isEditable = isEndDateValid(challenge) && challenge.isCampaignAvailable

        return getChallengeUiModel(
            challenge,
            isEditable,
            user,
            challengeInput
        )
    }

    /**
     * True when there is no end date or it lies in the future; && binds tighter than ||, so this
     * reads as (set and after now) or unset.
     */
    private fun isEndDateValid(challenge: Challenge): Boolean {
        return (challenge.endDate != null &&
            requireNotNull(challenge.endDate).isAfterNow() ||
            challenge.endDate == null)
    }

    /**
     * Assembles the model; the campaign-unavailable notice appears only for a challenge that has
     * not ended and whose campaign is unavailable, so an ended challenge never shows it.
     */
    private fun getChallengeUiModel(
        challenge: Challenge,
        showDonate: Boolean,
        user: User,
        challengeInput: ChallengeInput
    ) = ChallengeUiModel(
        challengeId = challenge.challengeId,
        campaignId = challenge.campaignId,
        campaignCaption = challenge.campaignCaption,
        description = challenge.description,
        imageUrl = challenge.imageUrl,
        name = challenge.name,
        publiclyVisible = challenge.visibility.isPubliclyVisible,
        showCampaignUnavaliable = !challenge.hasEnded() && !challenge.isCampaignAvailable,
        showDonate = showDonate,
        showEdit = challenge.toEditState(user),
        supporters = challenge.recentContributors.toSupporters(),
        challengeProgress = challenge.toProgress(),
        challengeCreator = challenge.toCreator(),
        progressBar = challenge.toProgressBar(),
        socialShare = challenge.socialShare,
        challengeInput = challengeInput
    )

    /**
     * Prefills the edit form from the fetched challenge, passing the image as its URL string; the
     * last argument is left null.
     */
    private fun createChallengeInput(challenge: Challenge) =
        ChallengeInput(
            challenge.name,
            challenge.description,
            challenge.mealsGoal,
            challenge.campaignId,
            challenge.endDate,
            challenge.visibility.isPubliclyVisible,
            challenge.imageUrl.url,
            null
        )
}

/**
 * A challenge with no end date never counts as ended.
 */
private fun Challenge.hasEnded() =
    if (endDate != null) {
        requireNotNull(endDate).isBeforeNow()
    } else {
        false
    }

/**
 * Contributors without a profile image are dropped, and the rest keep their order and map to user
 * profiles.
 */
fun List<Contributor>.toSupporters() = map {
    if (it.profileImageUrl != null) {
        Supporter(
            profileId = ProfileId.User(userId = it.userId),
            imageUrl = requireNotNull(it.profileImageUrl)
        )
    } else {
        null
    }
}.filterNotNull()

/**
 * A missing owner display name becomes an empty string.
 */
fun Challenge.toCreator() =
    ChallengeCreator(
        name = owner.displayName ?: "",
        contributingMeals = owner.mealsRaised,
        imageUrl = owner.profileImageUrl,
        profileId = owner.toProfileId()
    )

fun Owner.toProfileId(): ProfileId = when (this) {
    is Owner.User -> ProfileId.User(userId = userId)
    is Owner.Partner -> ProfileId.Partner(partnerId = partnerId)
    is Owner.Unsupported -> ProfileId.Unknown
}

/**
 * Editable only by the owning user, and only while the end date is in the future or absent.
 */
fun Challenge.toEditState(user: User) =
    (endDate?.isAfterNow() ?: true) && owner.isUser(user.userId)

fun Challenge.toProgress() =
    ChallengeProgress(owner.toProfileId(),
        owner.profileImageUrl,
        mealsGoal,
        mealsProgress.total,
        contributorsCount)

fun Challenge.toProgressBar(): ChallengeProgressBar {
    // This is a fraction of the goal, not a percentage: 30 of 120 meals gives 0.25, and 150 of 100
    // gives 1.5.
    val progressPercentage = if (mealsProgress.total == 0) {
        0.0 // no meals donated yet
    } else {
        mealsProgress.total.div(mealsGoal.toDouble())
    }
    // Reaching or passing the goal (1.0 or more) switches the bar to the confirmation colour.
    val backgroundColorProgressBar =
        if (progressPercentage >= 1.0) R.color.color_confirmation else R.color.color_primary
    return ChallengeProgressBar(progressPercentage, endDate, backgroundColorProgressBar)
}
