/*
 * Shows a challenges item in the profile impact list, either as a pager of challenge cards or as
 * an empty section. setData picks the branch from whether challengeCards has entries, and the
 * private card-binding setData fills the pager and indicator. The explore click is wired on every
 * bind, whichever branch is taken.
 */
package org.velrebex.android.view.newProfile.impact.delegates

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.android.view.challenge.ChallengeCardsAdapter
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.android.view.databinding.LayoutChallengeCardBinding
import org.velrebex.android.view.databinding.LayoutProfileChallengesBinding
import org.velrebex.android.view.newProfile.impact.ProfileImpactUIItem

fun challengesDelegate(
    challengeClick: (String) -> Unit = {},
    exploreClick: () -> Unit = {},
    createChallengeClick: () -> Unit = {},
): AdapterDelegate<List<ProfileImpactUIItem>> = adapterDelegateViewBinding<ProfileImpactUIItem.Challenge, ProfileImpactUIItem, LayoutProfileChallengesBinding>(
    viewBinding = { layoutInflater, root -> LayoutProfileChallengesBinding.inflate(layoutInflater, root, false) },
    on = { item, _, _ -> item is ProfileImpactUIItem.Challenge },
) {
    bind { binding.setData(item, challengeClick, exploreClick, createChallengeClick) }
}

fun LayoutProfileChallengesBinding.setData(
    item: ProfileImpactUIItem.Challenge,
    challengeClick: (String) -> Unit = {},
    exploreClick: () -> Unit = {},
    createChallengeClick: () -> Unit = {},
) {
    // For example, if the list is empty and showEmptyContainer is false, both containers end up
    // hidden and only the explore section stays usable.
    if (item.challengeCards.isNotEmpty()) {
        challengeSection.challengeContainer.visible()
        emptySection.emptyContainer.gone()
        challengeSection.setData(item, challengeClick)
    } else {
        challengeSection.challengeContainer.gone()
        emptySection.emptyContainer.isVisible = item.showEmptyContainer
        // The create-challenge listener is set only here, in the empty branch.
        emptySection.createChallengeCta.setOnClickListener { createChallengeClick() }
    }
    exploreSection.root.setOnClickListener { exploreClick() }
}

private fun LayoutChallengeCardBinding.setData(
    item: ProfileImpactUIItem.Challenge,
    challengeClick: (String) -> Unit = {},
) {
    with(challengeViewPager) {
        // A new adapter is built on every bind, so rebinding replaces the cards with this item's
        // list.
        adapter = ChallengeCardsAdapter(item.challengeCards, challengeClick)
        offscreenPageLimit = 1
    }

    with(pageIndicator) {
        setViewPager2(challengeViewPager)
        // With one card or none, the indicator is hidden.
        isVisible = item.challengeCards.size > 1
    }
}
