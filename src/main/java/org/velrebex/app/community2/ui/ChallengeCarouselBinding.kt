package org.velrebex.app.community2.ui

import org.velrebex.android.view.community2.ui.setData
import org.velrebex.app.challenge.ChallengeActivity
import org.velrebex.app.databinding.CarouselChallengeBinding
import org.velrebex.app.donations.DonationSelectionActivity
import org.velrebex.app.profile.ProfileOpener
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.api.models.SocialShare
import org.velrebex.core.misc.util.extensions.getActivity
import org.velrebex.android.view.databinding.CarouselChallengeBinding as ViewCarouselChallengeBinding

/**
 * Binds the challenge carousel through the view library's carousel, which binds the same layout.
 */
fun CarouselChallengeBinding.setData(
    model: ChallengeCarouselUiModel,
    shareListener: ((SocialShare) -> Unit) = {}
) = ViewCarouselChallengeBinding.bind(root).setData(model, shareListener)

/**
 * The view library's challenge carousel with the app's actions: a card opens its challenge, its
 * owner's profile or the donation screen, and shares its challenge.
 */
fun ViewCarouselChallengeBinding.setData(
    model: ChallengeCarouselUiModel,
    shareListener: ((SocialShare) -> Unit) = {}
) = setData(
    model,
    shareListener = { id -> shareListener(model.challengeCards.first { it.id == id }.socialShare) },
    profileClick = { ProfileOpener.open(root.context, it) },
    challengeClick = {
        ChallengeActivity.Starter.start(it.id, root.context)
        trackChallenge(it.type, it.position, it.id)
    },
    giveClick = { challengeId, campaignId ->
        DonationSelectionActivity.Starter.start(root.context.getActivity(), campaignId, challengeId)
        FirebaseAnalyticsService.track(AnalyticsEvent.SPOTLIGHT_DONATE)
    }
)

fun ChallengeCarouselUiModel.isEmpty() = challengeCards.isEmpty()
