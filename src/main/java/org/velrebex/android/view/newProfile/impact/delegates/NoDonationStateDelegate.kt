/*
 * Builds the delegate for the NoDonation item of the profile impact list: an empty-state image
 * loaded as WEBP, plus a call-to-action that runs the supplied callback.
 */
package org.velrebex.android.view.newProfile.impact.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.ImageResource
import org.velrebex.android.image.loadResource
import org.velrebex.android.view.databinding.LayoutNoDonationStateBinding
import org.velrebex.android.view.newProfile.impact.ProfileImpactUIItem

fun noDonationStateDelegate(
    openDonationClick: () -> Unit
): AdapterDelegate<List<ProfileImpactUIItem>> =
    adapterDelegateViewBinding<ProfileImpactUIItem.NoDonation, ProfileImpactUIItem, LayoutNoDonationStateBinding>(
        { layoutInflater, root -> LayoutNoDonationStateBinding.inflate(layoutInflater, root, false) }
    ) {
        bind { binding.setData(openDonationClick) }
    }

/**
 * This reads nothing from the item, so every NoDonation entry looks the same. The callback
 * defaults to a no-op.
 */
internal fun LayoutNoDonationStateBinding.setData(
    openDonationClick: () -> Unit = {},
) {
    // The image is loaded again on every bind.
    imageView.loadResource(ImageResource.PROFILE_DONATION_EMPTY, ImageFormat.WEBP)
    openDonationsCta.setOnClickListener { openDonationClick() }
}
