package org.velrebex.core.misc.images

import android.app.Application
import android.graphics.Bitmap
import javax.inject.Inject
import org.velrebex.core.misc.util.image.GlideImageHandler
import org.velrebex.core.misc.util.logging.STMLog

/**
 * Downloads through GlideImageHandler and reshapes the result according to ImageStyle. The call
 * returns only after the bitmap is available.
 */
class ImageManager @Inject constructor(private val context: Application) {
    /**
     * Downloads the image from the URL and optionally modifies its' apperance according to
     * the given style.
     *
     * @param url The URL of the image.
     * @param imageStyle The desired style of the image to use:
     *                   [ImageStyle.Default]: The image will keep the shape as it is.
     *                   [ImageStyle.Circle]: The image will be used as a circle cutout.
     *                   [ImageStyle.RoundRect]: The image will be used as a rounded rect cutout.
     *                   [ImageStyle.RoundRect.cornerRadius]: In case of a rounded rect, this defines
     *                   the radius of the corners.
     *
     * @return The final bitmap of the modified image
     */
    fun getImage(url: String, imageStyle: ImageStyle = ImageStyle.Default): Bitmap {
        STMLog.info("Downloading image for $url")

        // Download image
        var image = GlideImageHandler.downloadImage(url, context)

        // Perform we need to:
        image = when (imageStyle) {
            is ImageStyle.Circle -> {
                // ... make it circular
                BitmapUtils.makeCircular(image)
            }
            is ImageStyle.RoundRect -> {
                // ... make it a rounded rectangle
                BitmapUtils.makeRoundedRect(image, imageStyle.cornerRadius)
            }
            // Default is an object, so it is matched by equality rather than "is". The when covers
            // the sealed class exhaustively, so adding a style forces a new branch here.
            ImageStyle.Default -> {
                // ... return image as it is
                image
            }
        }
        return image
    }
}
