/*
 * Builds a list adapter delegate that shows beneficiary image story items, setting a caption and
 * loading the picture as JPEG.
 */
@file:JvmName("BeneficiaryImageDelegateKt")

package org.velrebex.app.impact.beneficiery

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.app.databinding.ItemImageBinding
import org.velrebex.app.utils.load
import org.velrebex.core.api.models.impact.StoryContent
import org.velrebex.core.misc.util.image.ImageFormat

/**
 * Only BeneficiaryImage items match this delegate, so other StoryContent types need their own
 * delegates.
 */
internal fun beneficiaryStoryImageDelegate() = adapterDelegateViewBinding<StoryContent.BeneficiaryImage, StoryContent, ItemImageBinding>(
    viewBinding = { layoutInflater: LayoutInflater, root: ViewGroup ->
        ItemImageBinding.inflate(layoutInflater, root, false)
    }
) {
    // Runs on every bind, so both fields are set each time and replace what a recycled row showed.
    bind {
        binding.itemImageText.setText(item.text)
        binding.itemImage.load(item.imageUrl, ImageFormat.JPEG)
    }
}
