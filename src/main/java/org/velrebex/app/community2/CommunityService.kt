package org.velrebex.app.community2

import org.velrebex.app.R
import org.velrebex.app.community2.featured.CommunityFeaturedUiModel
import org.velrebex.app.community2.personal.CommunityPersonalUiModel
import org.velrebex.app.community2.ui.ChallengeCardButtons
import org.velrebex.app.community2.ui.ChallengeCarouselUiModel
import org.velrebex.app.community2.ui.PartnerCarouselUiModel
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.api.CommunityApi

/**
 * Turns CommunityApi responses into UI models. Each card gets its button set and an analytics
 * type, and carousel cards also get their position.
 */
class CommunityService(
    private val communityApi: CommunityApi
) {
    /**
     * Errors from communityApi are not caught here and reach the caller.
     */
    suspend fun getCommunityFeatured(): CommunityFeaturedUiModel {
        val response = communityApi.getCommunityFeatured()
        // The spotlight is a single card, so it has no analyticsIndex and is the only card with
        // Combination buttons. Carousel cards are numbered from 0 within their own list. For
        // example, the third trending card is "trending" with index 2.
        return CommunityFeaturedUiModel(
            spotlightChallenge = toCardUiModel(
                compactChallenge = response.spotlightChallenge,
                buttons = ChallengeCardButtons.Combination,
                analyticsType = AnalyticsParameter.Type(
                    "spotlight"
                )
            ),
            recommendedChallenges = ChallengeCarouselUiModel(
                title = R.string.community_featured_challenges_header,
                cardModels = response.recommendedChallenges.mapIndexed { index, challenge ->
                    toCardUiModel(
                        compactChallenge = challenge,
                        buttons = ChallengeCardButtons.None,
                        analyticsType = AnalyticsParameter.Type(
                            "recommended"
                        ),
                        analyticsIndex = index
                    )
                }
            ),
            trendingChallenges = ChallengeCarouselUiModel(
                title = R.string.community_trending_challenges_header,
                cardModels = response.trendingChallenges.mapIndexed { index, challenge ->
                    toCardUiModel(
                        compactChallenge = challenge,
                        buttons = ChallengeCardButtons.None,
                        analyticsType = AnalyticsParameter.Type(
                            "trending"
                        ),
                        analyticsIndex = index
                    )
                }
            ),
            popularPartners = PartnerCarouselUiModel(
                title = R.string.community_featured_partners_header,
                partners = response.popularPartners.map { toPartnersModel(it) }
            )
        )
    }

    /**
     * Each list is mapped independently, so an empty list in the response gives a carousel with no
     * cards. Numbering restarts at 0 in every carousel.
     */
    suspend fun getCommunityPersonal(): CommunityPersonalUiModel {
        val response = communityApi.getCommunityPersonal()
        return CommunityPersonalUiModel(
            myChallenges = ChallengeCarouselUiModel(
                title = null,
                cardModels = response.myChallenges.mapIndexed { index, challenge ->
                    toCardUiModel(
                        compactChallenge = challenge,
                        buttons = ChallengeCardButtons.Share,
                        analyticsType = AnalyticsParameter.Type(
                            "personal"
                        ),
                        analyticsIndex = index
                    )
                }
            ),
            supportedChallenges = ChallengeCarouselUiModel(
                title = R.string.community_supported_challenges_header,
                cardModels = response.supportedChallenges.mapIndexed { index, challenge ->
                    toCardUiModel(
                        compactChallenge = challenge,
                        buttons = ChallengeCardButtons.None,
                        analyticsType = AnalyticsParameter.Type(
                            "supported"
                        ),
                        analyticsIndex = index
                    )
                }
            ),
            friendsChallenges = ChallengeCarouselUiModel(
                title = R.string.community_friends_challenges_header,
                cardModels = response.friendsChallenges.mapIndexed { index, challenge ->
                    toCardUiModel(
                        compactChallenge = challenge,
                        buttons = ChallengeCardButtons.None,
                        analyticsType = AnalyticsParameter.Type(
                            "friends"
                        ),
                        analyticsIndex = index
                    )
                }
            )
        )
    }

}
