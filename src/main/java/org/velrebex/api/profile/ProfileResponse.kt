/*
 * Holds one user's profile fields, meal counts, compact challenges and a decimal money total.
 */
package org.velrebex.api.profile

import java.math.BigDecimal
import org.velrebex.api.challenge.ChallengeCompact

/**
 * Only displayName, numberOfFriends and totalAmount may be null.
 */
data class ProfileResponse(
    val userId: String,
    val displayName: String?,
    val description: String,
    val profileImageUrl: String,
    val mealsShared: Int,
    val mealsRaised: Int,
    val numberOfFriends: Int?,
    val challenges: List<ChallengeCompact>,
    val totalAmount: BigDecimal?
)
