/*
 * Bundles the user's own, supported and friends challenge carousels into one value.
 */
package org.velrebex.app.community2.personal

import org.velrebex.app.community2.ui.ChallengeCarouselUiModel

data class CommunityPersonalUiModel(
    val myCarousel: ChallengeCarouselUiModel,
    val supportedCarousel: ChallengeCarouselUiModel,
    val friendsCarousel: ChallengeCarouselUiModel
)
