/*
 * Fills the featured community layout from one ui model: the top share button passes the spotlight
 * challenge's social share to the caller's listener and then logs an analytics event, and each
 * section fills itself through its own setData.
 */
package org.velrebex.app.community2.featured

import org.velrebex.app.community2.ui.setData
import org.velrebex.app.databinding.LayoutCommunityFeaturedBinding
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.api.models.SocialShare

fun LayoutCommunityFeaturedBinding.setData(
    uiModel: CommunityFeaturedUiModel,
    shareListener: (SocialShare) -> Unit
) {
    shareChallengeButton.setOnClickListener {
        shareListener(uiModel.spotlightChallenge.socialShare)
        FirebaseAnalyticsService.track(AnalyticsEvent.SPOTLIGHT_SHARE)
    }
    spotlightChallenge.setData(uiModel.spotlightChallenge, shareListener)
    // Unlike its sibling sections, the partners carousel gets no share listener.
    partnersCarousel.setData(uiModel.popularPartnersCarousel)
    trendingCarousel.setData(uiModel.trendingCarousel, shareListener)
    recommendedCarousel.setData(uiModel.recommendedCarousel, shareListener)
}
