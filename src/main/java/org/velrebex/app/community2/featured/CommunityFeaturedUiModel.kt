/*
 * Groups one spotlight challenge card, a partner carousel and two challenge carousels (recommended
 * and trending) into a single value with structural equality.
 */
package org.velrebex.app.community2.featured

import org.velrebex.app.community2.ui.ChallengeCardUiModel
import org.velrebex.app.community2.ui.ChallengeCarouselUiModel
import org.velrebex.app.community2.ui.PartnerCarouselUiModel

data class CommunityFeaturedUiModel(
    val spotlightChallenge: ChallengeCardUiModel,
    val popularPartnersCarousel: PartnerCarouselUiModel,
    val recommendedCarousel: ChallengeCarouselUiModel,
    val trendingCarousel: ChallengeCarouselUiModel
)
