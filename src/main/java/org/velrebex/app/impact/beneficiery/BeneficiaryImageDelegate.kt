/*
 * Builds an adapter delegate that shows beneficiary image entries from a list of story content,
 * inflating an image item layout and filling in its caption and picture on each bind.
 */
package org.velrebex.app.impact.beneficiery

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import org.velrebex.app.databinding.ItemImageBinding
import org.velrebex.app.utils.load
import org.velrebex.core.api.models.impact.StoryContent
import org.velrebex.core.misc.util.image.ImageFormat

fun beneficiaryStoryImageDelegate(): AdapterDelegate<List<StoryContent>> =
    adapterDelegateViewBinding<StoryContent.BeneficiaryImage, StoryContent, ItemImageBinding>(
        { layoutInflater, root -> ItemImageBinding.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is StoryContent.BeneficiaryImage }
    ) {
        bind {
            binding.itemImageText.setText(item.text)
            // The image URL is loaded with the JPEG format hint.
            binding.itemImage.load(
                item.imageUrl,
                ImageFormat.JPEG
            )
        }
    }
