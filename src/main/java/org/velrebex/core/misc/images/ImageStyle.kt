package org.velrebex.core.misc.images

/**
 * Image style which is passed to the [ImageManager] when it should return the bitmap image.
 */
sealed class ImageStyle {

    object Circle : ImageStyle()
    /**
     * A class rather than an object because each instance holds its own radius. Instances compare
     * by identity.
     */
    class RoundRect(val cornerRadius: Float) : ImageStyle()
    object Default : ImageStyle()
}
