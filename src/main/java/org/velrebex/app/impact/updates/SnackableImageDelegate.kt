/*
 * Builds a list adapter delegate that shows Update.SnackableItemImage entries with a title,
 * formatted timestamp, text and a JPEG image. The inflated binding is filled on each bind. Only a
 * tap on the image container calls onClick, passing the item id and a fixed type tag.
 */
package org.velrebex.app.impact.updates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.app.databinding.LayoutSnackableImageBinding
import org.velrebex.app.utils.getFormattedDate
import org.velrebex.app.utils.load
import org.velrebex.core.api.models.impact.Update
import org.velrebex.core.misc.util.image.ImageFormat

/**
 * Tag sent with every tap from this delegate, so the shared onClick can tell image updates apart
 * from scope onboarding ones.
 */
private const val SNACKABLE_IMAGE = "snackable_image"

fun snackableImageDelegate(
    onClick: (String, String) -> Unit
): AdapterDelegate<List<Update>> =
    adapterDelegateViewBinding<Update.SnackableItemImage, Update, LayoutSnackableImageBinding>(
        { layoutInflater, root -> LayoutSnackableImageBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            binding.snackableImageTitle.text = item.title
            binding.snackableImageDateTime.text = getFormattedDate(item.timestamp)
            binding.snackableImageText.text = item.text
            binding.snackableImageView.load(
                item.imageUrl,
                format = ImageFormat.JPEG
            )
            // Only the image container reacts to taps, not the whole card, unlike the scope
            // onboarding delegate.
            binding.imageContainer.setOnClickListener {
                onClick(item.id, SNACKABLE_IMAGE)
            }
        }
    }
