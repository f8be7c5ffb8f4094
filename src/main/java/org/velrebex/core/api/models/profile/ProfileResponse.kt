/*
 * Holds one user's profile: identity, image, meal counts and a list of ChallengeCompact entries.
 */
package org.velrebex.core.api.models.profile

import org.velrebex.core.api.models.ChallengeCompact
import org.velrebex.core.api.models.ImageUrl

/**
 * Only displayName and numberOfFriends may be null.
 */
data class ProfileResponse(
    val userId: String,
    val displayName: String?,
    val description: String,
    val profileImageUrl: ImageUrl,
    val mealsShared: Int,
    val mealsRaised: Int,
    val numberOfFriends: Int?,
    val challenges: List<ChallengeCompact>
)
