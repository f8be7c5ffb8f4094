/*
 * Carries three separate lists, all of the same compact challenge type.
 */
package org.velrebex.core.api.models

data class CommunityPersonalResponse(
    val myChallenges: List<ChallengeCompact>,
    val friendsChallenges: List<ChallengeCompact>,
    val supportedChallenges: List<ChallengeCompact>
)
