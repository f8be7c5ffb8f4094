/*
 * Bundles one spotlight challenge, trending and recommended challenge lists, and popular partners
 * into one response.
 */
package org.velrebex.api.community

import org.velrebex.api.challenge.ChallengeCompact

data class CommunityFeaturedResponse(
    val spotlightChallenge: ChallengeCompact,
    val trendingChallenges: List<ChallengeCompact>,
    val recommendedChallenges: List<ChallengeCompact>,
    val popularPartners: List<Partners>
)
