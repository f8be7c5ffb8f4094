/*
 * Converts a profile API response into the known-user display model. Each challenge becomes a card
 * with a share button, tagged with a personal analytics type, under the personal-profile
 * challenges header.
 */
@file:JvmName("UserProfileUiModelKt")

package org.velrebex.app.profile

import org.velrebex.app.R
import org.velrebex.app.community2.toCardUiModel
import org.velrebex.app.community2.ui.ChallengeCardButtons
import org.velrebex.app.community2.ui.ChallengeCarouselUiModel
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.api.models.profile.ProfileResponse

fun ProfileResponse.toKnownUser() : UserProfileUiModel.KnownUser {
    // Throws a NullPointerException if numberOfFriends is null, while a null displayName passes
    // through unchanged.
    return UserProfileUiModel.KnownUser(
        userName = displayName,
        friendsCount = numberOfFriends!!,
        profileImageUrl = profileImageUrl,
        mealsShared = mealsShared,
        mealsRaised = mealsRaised,
        challenges = ChallengeCarouselUiModel(
            R.string.personal_profile_challenges_header,
            challenges.map { it.toCardUiModel(ChallengeCardButtons.Share, AnalyticsParameter.Type("personal")) }
        )
    )
}
