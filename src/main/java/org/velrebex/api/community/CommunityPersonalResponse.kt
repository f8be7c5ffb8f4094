/*
 * Carries three separate compact challenge lists, split into own, friends' and supported, as one
 * response.
 */
package org.velrebex.api.community

import org.velrebex.api.challenge.ChallengeCompact

data class CommunityPersonalResponse(
    val myChallenges: List<ChallengeCompact>,
    val friendsChallenges: List<ChallengeCompact>,
    val supportedChallenges: List<ChallengeCompact>
)
