package org.velrebex.app.community2.ui

import org.velrebex.android.view.community2.ui.setData
import org.velrebex.app.databinding.CarouselPartnerBinding
import org.velrebex.app.profile.ProfileOpener
import org.velrebex.android.view.databinding.CarouselPartnerBinding as ViewCarouselPartnerBinding

/**
 * Binds the partner carousel through the view library's carousel (the same layout): a tap opens the
 * partner's profile.
 */
fun CarouselPartnerBinding.setData(model: PartnerCarouselUiModel) =
    ViewCarouselPartnerBinding.bind(root).setData(model) { profileId ->
        ProfileOpener.open(context = root.context, profileId = profileId)
    }
