/*
 * Renders Update.SnackableItemQuote entries of an Update list through a view-binding adapter
 * delegate. Each bind fills the quote text, person, title and formatted timestamp, loads the quote
 * image, and wires the container click to the caller's callback.
 */
package org.velrebex.app.impact.updates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.app.databinding.LayoutSnackableQuoteBinding
import org.velrebex.app.utils.getFormattedDate
import org.velrebex.app.utils.load
import org.velrebex.core.api.models.impact.Update
import org.velrebex.core.misc.util.ImageManipulation
import org.velrebex.core.misc.util.image.ImageFormat

private const val SNACKABLE_QUOTE = "snackable_quote"

fun snackableQuoteDelegate(
    onClick: (String, String) -> Unit
) = adapterDelegateViewBinding<Update.SnackableItemQuote, Update, LayoutSnackableQuoteBinding> (
    { layoutInflater, root -> LayoutSnackableQuoteBinding.inflate(layoutInflater, root, false) },
    { item, _, _ -> item is Update.SnackableItemQuote }
) {
    bind {
        binding.apply {
            quoteText.text = item.text
            snackableQuotePerson.text = item.person
            snackableQuoteDateTime.text = getFormattedDate(item.timestamp)
            snackableQuoteTitle.text = item.title

            // The image is requested again on every bind, so a recycled view shows the current
            // item's picture, cut to a circle.
            quoteImage.load(
                url = item.imageUrl,
                format = ImageFormat.JPEG,
                manipulation = ImageManipulation.CIRCLE
            )

            // The tag sent with the id lets one callback tell quote clicks from number clicks.
            quoteContainer.setOnClickListener {
                onClick(item.id, SNACKABLE_QUOTE)
            }
        }
    }
}
