/*
 * Adapter delegate that renders only BeneficiaryQuote entries from a StoryContent list, inflating
 * one ItemQuoteBinding per row.
 */
package org.velrebex.app.impact.beneficiery

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import org.velrebex.app.databinding.ItemQuoteBinding
import org.velrebex.app.utils.load
import org.velrebex.core.api.models.impact.StoryContent
import org.velrebex.core.misc.util.ImageManipulation
import org.velrebex.core.misc.util.image.ImageFormat

fun beneficiaryStoryQuoteDelegate() =
    adapterDelegateViewBinding<StoryContent.BeneficiaryQuote, StoryContent,
        ItemQuoteBinding>(
        { layoutInflater, root -> ItemQuoteBinding.inflate(layoutInflater, root, false) }
    ) {

        // Runs on every rebind of a recycled row, so both views are overwritten from the current
        // item, with the image shown as a circular JPEG.
        bind {
            binding.quoteImage.load(
                item.imageUrl,
                ImageFormat.JPEG,
                ImageManipulation.CIRCLE,
            )
            binding.quoteText.text = item.text
        }
    }
