@file:JvmName("ImageManagerKt")

package org.velrebex.core.misc.images

/**
 * Returns the image style according to the string typically gathered
 * from JSON.
 */
fun getImageStyle(style: String?, cornerRadius: Float = 0f): ImageStyle {
    // Matching ignores case. Null, blank or unknown values fall back to Default.
    return when {
        style.isNullOrBlank() -> ImageStyle.Default
        style.equals("circle", true) -> ImageStyle.Circle
        // Only here is cornerRadius used; for example ("Rectangle", 8f) gives RoundRect(8f).
        style.equals("rectangle", true) -> ImageStyle.RoundRect(cornerRadius)
        else -> ImageStyle.Default
    }
}
