/*
 * Fills the personal community layout from its UI model. It shows or hides the empty-state text,
 * binds three challenge carousels with a shared share callback, and wires two buttons to the
 * caller's callbacks.
 */
package org.velrebex.app.community2.personal

import org.velrebex.app.community2.ui.setData
import org.velrebex.app.databinding.LayoutCommunityPersonalBinding
import org.velrebex.core.api.models.SocialShare
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible

fun LayoutCommunityPersonalBinding.setData(model: CommunityPersonalUiModel, shareListener: (SocialShare) -> Unit, createListener: () -> Unit, teamSearchListener: () -> Unit) {
    // Only the user's own carousel decides the empty text, so the text can show while the
    // supported or friends carousels still hold cards.
    if (model.myCarousel.challengeCards.isEmpty()) noChallengeText.visible() else noChallengeText.gone()
    accessTeamsButton.setOnClickListener {
        teamSearchListener()
    }
    personalCarousel.setData(model.myCarousel, shareListener)
    supportedCarousel.setData(model.supportedCarousel, shareListener)
    friendsCarousel.setData(model.friendsCarousel, shareListener)
    createChallengeButton.setOnClickListener {
        createListener()
    }
}
