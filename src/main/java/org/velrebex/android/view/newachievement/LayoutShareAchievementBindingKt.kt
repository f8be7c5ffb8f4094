/*
 * Fills the share-achievement layout by tinting its rounded background with a color string,
 * loading the badge image and setting the share text. BACKGROUND_COLORS lists hex colors that can
 * be passed in.
 */
@file:JvmName("LayoutShareAchievementBindingKt")

package org.velrebex.android.view.newachievement

import android.graphics.Color
import androidx.core.content.ContextCompat
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.ImageResult
import org.velrebex.android.image.load
import org.velrebex.android.view.R
import org.velrebex.android.view.databinding.LayoutShareAchievementBinding

fun LayoutShareAchievementBinding.setData(
    imageUrl: String,
    shareText: String,
    color: String,
    imageResult: (ImageResult) -> Unit = {}
) {
    shareView.background =
        ContextCompat.getDrawable(this.root.context, R.drawable.rounded_corners_grid_2)?.apply {
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such
            // as "green!". If getDrawable returns null, the background is cleared.
            setTint(Color.parseColor(color))
        }
    achievementBadge.load(imageUrl, format = ImageFormat.PNG, onResult = imageResult)
    this.shareText.text = shareText
}

val BACKGROUND_COLORS = listOf("#00BF80", "#7950A2", "#ED753A", "#17B5CE", "#F6CD47")
