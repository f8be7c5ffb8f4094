package org.velrebex.android.view.achievement

import org.velrebex.android.image.Image
import org.velrebex.android.image.ImageResult
import org.velrebex.android.image.url
import org.velrebex.android.view.databinding.LayoutShareAchievementBinding
import org.velrebex.android.view.newachievement.BACKGROUND_COLORS
import org.velrebex.android.view.newachievement.setData as setShareData

/**
 * Fills the share card with the image (by address or static resource) and the share text, on one of
 * the card colours; imageResult reports whether the image loaded, so the card is only shared once
 * it has.
 */
fun setData(
    binding: LayoutShareAchievementBinding,
    image: Image,
    shareText: String,
    imageResult: (ImageResult) -> Unit = {},
) = binding.setShareData(image.url, shareText, BACKGROUND_COLORS.random(), imageResult)
