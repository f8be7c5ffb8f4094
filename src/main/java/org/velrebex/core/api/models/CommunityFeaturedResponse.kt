/*
 * Groups one spotlight challenge with three lists: trending and recommended challenges, and
 * popular partners.
 */
package org.velrebex.core.api.models

data class CommunityFeaturedResponse(
    val spotlightChallenge: ChallengeCompact,
    val trendingChallenges: List<ChallengeCompact>,
    val recommendedChallenges: List<ChallengeCompact>,
    val popularPartners: List<Partners>
)
