package org.velrebex.app.community2.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import org.velrebex.app.R
import org.velrebex.app.databinding.CarouselChallengeBinding
import org.velrebex.app.ui.addHorizontalPadding
import org.velrebex.core.api.models.SocialShare
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible

/**
 * Binds the challenge carousel; an empty card list hides the whole carousel after the header has
 * been handled.
 */
fun CarouselChallengeBinding.setData(
    model: ChallengeCarouselUiModel,
    shareListener: ((SocialShare) -> Unit) = {}
) {

    if (model.headerId == null) {
        gone(header)
    } else {
        header.setTranslationKey(model.headerId)
    }

    if (model.isEmpty()) {
        gone(root)
        return
    }

    // Horizontal, unreversed list so cards scroll sideways one after another.
    recyclerView.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)

    // attachToRecyclerView sets onFlingListener and throws if one is already set, so rebinding
    // must skip it.
    if (recyclerView.onFlingListener == null) {
        PagerSnapHelper().attachToRecyclerView(recyclerView)
    }

    val contentPadding = root.context.resources.getDimension(R.dimen.grid_2).toInt()
    recyclerView.addHorizontalPadding(contentPadding)

    recyclerView.adapter = ChallengeCardAdapter(model.challengeCards, shareListener)

    visible(root)
}

fun ChallengeCarouselUiModel.isEmpty() = challengeCards.isEmpty()
