/*
 * Holds the profile screen's display state as a sealed pair, where an unknown user carries only a
 * meals-shared count.
 */
package org.velrebex.app.profile

import org.velrebex.app.community2.ui.ChallengeCarouselUiModel
import org.velrebex.core.api.models.ImageUrl

sealed class UserProfileUiModel {
    data class UnknownUser(val mealsShared: Int) : UserProfileUiModel()
    /**
     * Only userName may be null here; friends, image, meal counts and challenges are all required.
     */
    data class KnownUser(
        val userName: String?,
        val friendsCount: Int,
        val profileImageUrl: ImageUrl,
        val mealsShared: Int,
        val mealsRaised: Int,
        val challenges: ChallengeCarouselUiModel
    ) : UserProfileUiModel()
}
