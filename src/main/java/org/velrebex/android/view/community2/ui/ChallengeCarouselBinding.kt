package org.velrebex.android.view.community2.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import org.velrebex.android.view.databinding.CarouselChallengeBinding
import org.velrebex.android.view.databinding.CarouselPartnerBinding
import org.velrebex.app.community2.ui.ChallengeCardUiModel
import org.velrebex.app.community2.ui.ChallengeCarouselUiModel
import org.velrebex.app.community2.ui.PartnerCardAdapter
import org.velrebex.app.community2.ui.PartnerCarouselUiModel
import org.velrebex.app.profile.ProfileId as ProfileIdUiModel
import org.velrebex.android.translation.TranslationTextView
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible

/**
 * A carousel of challenge cards, paged sideways; each card reports its share, profile, challenge and give taps.
 * A null header id hides the header, and no cards hide the whole carousel.
 */
fun CarouselChallengeBinding.setData(
    model: ChallengeCarouselUiModel,
    shareListener: (challengeId: String) -> Unit = {},
    profileClick: (ProfileIdUiModel) -> Unit = {},
    challengeClick: (ChallengeCardUiModel) -> Unit = {},
    giveClick: (challengeId: String, campaignId: String) -> Unit = { _, _ -> }
) {
    header.showHeader(model.headerId)
    if (model.challengeCards.isEmpty()) {
        root.gone()
        return
    }
    challengeRecyclerView.pageSideways()
    challengeRecyclerView.adapter = ChallengeCardAdapter.createViewPagerAdapter(
        model.challengeCards, shareListener, profileClick, challengeClick, giveClick
    )
    root.visible()
}

/**
 * A carousel of partner cards; a tap on a card reports the partner's profile.
 */
fun CarouselPartnerBinding.setData(model: PartnerCarouselUiModel, profileClick: (ProfileIdUiModel) -> Unit = {}) {
    header.showHeader(model.headerId)
    if (model.partnerCards.isEmpty()) {
        root.gone()
        return
    }
    recyclerView.pageSideways()
    recyclerView.adapter = PartnerCardAdapter(model.partnerCards, profileClick)
    root.visible()
}

private fun TranslationTextView.showHeader(headerId: Int?) {
    if (headerId == null) {
        gone()
    } else {
        setTranslationKey(headerId)
        visible()
    }
}

private fun RecyclerView.pageSideways() {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    // attachToRecyclerView throws when a fling listener is set already, as on a second bind.
    if (onFlingListener == null) PagerSnapHelper().attachToRecyclerView(this)
}
