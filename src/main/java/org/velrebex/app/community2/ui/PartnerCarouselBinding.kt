package org.velrebex.app.community2.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import org.velrebex.app.R
import org.velrebex.app.databinding.CarouselPartnerBinding
import org.velrebex.app.profile.ProfileOpener
import org.velrebex.app.ui.addHorizontalPadding
import org.velrebex.core.misc.util.extensions.gone

fun CarouselPartnerBinding.setData(model: PartnerCarouselUiModel) {

    if (model.headerId == null) {
        gone(header)
    } else {
        header.setTranslationKey(model.headerId)
    }

    // No partner cards hides the whole carousel.
    if (model.partnerCards.isEmpty()) {
        gone(root)
        return
    }

    recyclerView.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)

    // attachToRecyclerView throws if an OnFlingListener is already set, so a second bind on the
    // same view skips it.
    if (recyclerView.onFlingListener == null) {
        PagerSnapHelper().attachToRecyclerView(recyclerView)
    }

    val contentPadding = root.context.resources.getDimension(R.dimen.grid_2).toInt()
    recyclerView.addHorizontalPadding(contentPadding)

    // A tap opens the partner's profile, using the carousel root's context.
    recyclerView.adapter = PartnerCardAdapter(model.partnerCards) { profileId ->
        ProfileOpener.open(
            context = root.context,
            profileId = profileId
        )
    }
}
