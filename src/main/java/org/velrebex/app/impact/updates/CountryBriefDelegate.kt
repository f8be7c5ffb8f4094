/*
 * Builds a list delegate that draws one country brief card from its binding and reports clicks
 * with the item's id. The bind block runs each time a row gets an item, so every text, the image
 * and the click listener are set again for that item.
 */
package org.velrebex.app.impact.updates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.app.databinding.LayoutCountryBriefBinding
import org.velrebex.app.utils.getFormattedDate
import org.velrebex.app.utils.load
import org.velrebex.core.api.models.impact.Update
import org.velrebex.core.misc.util.image.ImageFormat

/**
 * Sent with every click as the tracking name for this update type.
 */
private const val COUNTRY_BRIEF = "country_brief"

/**
 * Delegate for the shared Update list that only handles Update.CountryBrief entries.
 */
fun countryBriefDelegate(
    onClick: (id: String, trackingName: String) -> Unit
) = adapterDelegateViewBinding<Update.CountryBrief, Update, LayoutCountryBriefBinding>(
    viewBinding = { layoutInflater, root ->
        LayoutCountryBriefBinding.inflate(layoutInflater, root, false)
    }
) {
    bind {
        binding.countryBriefDateTime.text = item.timestamp.getFormattedDate()
        binding.countryBriefTitle.text = item.title
        binding.countryBriefSubTitle.text = item.subtitle
        binding.countryBriefText.text = item.text
        binding.countryBriefImage.load(url = item.imageUrl, format = ImageFormat.JPEG)
        // Set on each bind, so a reused row never keeps the previous item's listener.
        binding.root.setOnClickListener { onClick(item.id, COUNTRY_BRIEF) }
    }
}
