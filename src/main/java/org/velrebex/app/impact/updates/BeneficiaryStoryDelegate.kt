/*
 * Binds beneficiary story updates inside a list of Update items. The delegate handles only
 * Update.BeneficiaryStory entries and fills in the formatted date, title, subtitle, body text and
 * a face-focused image. Each tap is forwarded with the story id and a fixed tracking name.
 */
package org.velrebex.app.impact.updates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.app.databinding.LayoutBeneficaryStoryBinding
import org.velrebex.app.utils.getFormattedDate
import org.velrebex.app.utils.load
import org.velrebex.core.api.models.impact.Update
import org.velrebex.core.misc.util.ContentfulFocus
import org.velrebex.core.misc.util.image.ImageFormat

/**
 * This tracking name is passed with every tap from this delegate.
 */
private const val BENEFICIARY_STORY = "beneficiary_story"

fun beneficiaryStoryDelegate(
    onClick: (id: String, trackingName: String) -> Unit
) = adapterDelegateViewBinding<Update.BeneficiaryStory, Update, LayoutBeneficaryStoryBinding>(
    viewBinding = { layoutInflater, root ->
        LayoutBeneficaryStoryBinding.inflate(layoutInflater, root, false)
    }
) {
    bind {
        binding.beneficiaryStoryDateTime.text = item.timestamp.getFormattedDate()
        binding.beneficiaryStoryTitle.text = item.title
        binding.beneficiaryStorySubTitle.text = item.subtitle
        binding.beneficiaryStoryText.text = item.text

        binding.beneficiaryStoryImage.load(
            url = item.imageUrl,
            format = ImageFormat.JPEG,
            focus = ContentfulFocus.Face
        )
        // Set again on each bind so that a recycled view reports the item it currently shows.
        binding.root.setOnClickListener {
            onClick(item.id, BENEFICIARY_STORY)
        }
    }
}
