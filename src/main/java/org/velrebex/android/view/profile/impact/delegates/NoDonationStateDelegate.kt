/*
 * Builds the row shown when there are no donations: an empty-state image and a call-to-action
 * button. The delegate matches only NoDonation items. On each bind it calls the binding extension,
 * which loads the image as WEBP and points the button's click at the given callback.
 */
package org.velrebex.android.view.profile.impact.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.ImageResource
import org.velrebex.android.image.loadResource
import org.velrebex.android.view.databinding.LayoutNoDonationStateBinding
import org.velrebex.android.view.newProfile.impact.ProfileImpactUIItem

fun noDonationStateDelegate(openDonationClick: () -> Unit): AdapterDelegate<List<ProfileImpactUIItem>> =
    adapterDelegateViewBinding<ProfileImpactUIItem.NoDonation, ProfileImpactUIItem, LayoutNoDonationStateBinding>(
        { inflater, root ->
            LayoutNoDonationStateBinding.inflate(inflater, root, false)
        }, on = { item, _, _ -> item is ProfileImpactUIItem.NoDonation },
        block = {
            bind {
                binding.setData(openDonationClick)
            }
        }
    )

/**
 * The callback defaults to a no-op, so filling the layout without one leaves the button doing
 * nothing when clicked.
 */
fun LayoutNoDonationStateBinding.setData(
    openDonationClick: () -> Unit = {},
) {
    this.imageView.loadResource(ImageResource.PROFILE_DONATION_EMPTY, ImageFormat.WEBP)
    this.openDonationsCta.setOnClickListener {
        openDonationClick()
    }
}
