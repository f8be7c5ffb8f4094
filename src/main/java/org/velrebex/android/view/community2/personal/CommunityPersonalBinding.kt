/*
 * Binds the personal community screen. It shows placeholder text when the user's own carousel has
 * no cards, passes the same card callbacks to the personal, supported and friends carousels, and
 * routes the create button to createListener.
 */
package org.velrebex.android.view.community2.personal

import org.velrebex.app.community2.ui.ChallengeCardUiModel
import org.velrebex.android.view.community2.ui.setData
import org.velrebex.app.profile.ProfileId as ProfileIdUiModel
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.android.view.databinding.LayoutCommunityPersonalBinding
import org.velrebex.app.community2.personal.CommunityPersonalUiModel

fun LayoutCommunityPersonalBinding.setData(
    model: CommunityPersonalUiModel,
    shareListener: (challengeId: String) -> Unit = {},
    createListener: () -> Unit = {},
    profileClick: (ProfileIdUiModel) -> Unit = {},
    challengeClick: (ChallengeCardUiModel) -> Unit = {},
    giveClick: (challengeId: String, token: String) -> Unit = { _, _ -> }
) {
    // Only myCarousel decides the placeholder, so empty supported or friends carousels leave it
    // hidden. Both branches set visibility, so a rebind after the list changes updates it.
    if (model.myCarousel.challengeCards.isEmpty()) {
        noChallengeText.visible()
    } else {
        noChallengeText.gone()
    }
    personalCarousel.setData(model.myCarousel, shareListener, profileClick, challengeClick, giveClick)
    supportedCarousel.setData(model.supportedCarousel, shareListener, profileClick, challengeClick, giveClick)
    friendsCarousel.setData(model.friendsCarousel, shareListener, profileClick, challengeClick, giveClick)
    createChallengeButton.setOnClickListener { createListener() }
}
