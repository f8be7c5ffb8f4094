/*
 * Holds a friend profile's display data: an optional name, image URL, meals raised and a challenge
 * carousel.
 */
package org.velrebex.app.profile.friend

import org.velrebex.app.community2.ui.ChallengeCarouselUiModel
import org.velrebex.core.api.models.ImageUrl

data class FriendProfileUiModel(
    val name: String?,
    val profileImageUrl: ImageUrl,
    val mealsRaised: Int,
    val challenges: ChallengeCarouselUiModel
)
