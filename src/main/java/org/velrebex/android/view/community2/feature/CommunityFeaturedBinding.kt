/*
 * Binds the featured community screen. The spotlight challenge and the trending and recommended
 * carousels get the model's data plus all four card callbacks, while the partners carousel gets
 * only profileClick.
 */
package org.velrebex.android.view.community2.feature

import org.velrebex.app.community2.ui.ChallengeCardUiModel
import org.velrebex.android.view.community2.ui.setData
import org.velrebex.app.profile.ProfileId as ProfileIdUiModel
import org.velrebex.android.view.databinding.LayoutCommunityFeaturedBinding
import org.velrebex.app.community2.featured.CommunityFeaturedUiModel

fun LayoutCommunityFeaturedBinding.setData(
    uiModel: CommunityFeaturedUiModel,
    shareListener: (challengeId: String) -> Unit = {},
    profileClick: (ProfileIdUiModel) -> Unit = {},
    challengeClick: (ChallengeCardUiModel) -> Unit = {},
    giveClick: (challengeId: String, token: String) -> Unit = { _, _ -> }
) {
    // The header share button shares the spotlight challenge by its id, through the same listener
    // its card uses.
    shareChallengeButton.setOnClickListener { shareListener(uiModel.spotlightChallenge.id) }
    spotlightChallenge.setData(uiModel.spotlightChallenge, shareListener, profileClick, challengeClick, giveClick)
    partnersCarousel.setData(uiModel.popularPartnersCarousel, profileClick)
    trendingCarousel.setData(uiModel.trendingCarousel, shareListener, profileClick, challengeClick, giveClick)
    recommendedCarousel.setData(uiModel.recommendedCarousel, shareListener, profileClick, challengeClick, giveClick)
}
