/*
 * Builds Coil requests. The address is optimized with no format at requestedSize square. A
 * non-null ImageManipulation adds a CoilShape, which cuts the decoded bitmap with
 * ImageManipulation.cut.
 */
package org.velrebex.android.image

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import coil3.request.ImageRequest
import coil3.request.placeholder
import coil3.request.transformations
import coil3.size.Size
import coil3.transform.Transformation

/**
 * A Coil request (for AsyncImage) for the image at [url], fetched at [requestedSize] pixels square and cut to the
 * shape of [imageManipulation].
 */
fun Context.createImageRequest(
    url: String,
    @DrawableRes placeholderResId: Int,
    imageManipulation: ImageManipulation?,
    requestedSize: Int,
): ImageRequest = ImageRequest.Builder(this)
    .data(ImageHandler.getOptimizedUrl(url, null, requestedSize, requestedSize))
    .placeholder(placeholderResId)
    .size(requestedSize)
    .transformations(listOfNotNull(imageManipulation?.let { CoilShape(it) }))
    .build()

/**
 * An extension's receiver compiles to its first parameter, so without this name both functions
 * would share one JVM signature.
 */
@JvmName("createImageRequestFor")
fun createImageRequest(
    context: Context,
    url: String,
    @DrawableRes placeholder: Int,
    manipulation: ImageManipulation?,
    overrideSize: Int,
) = context.createImageRequest(url, placeholder, manipulation, overrideSize)

private data class CoilShape(val manipulation: ImageManipulation) : Transformation() {
    // The shape's name in the key keeps differently cut copies of one address apart in Coil's
    // memory cache.
    override val cacheKey = "org.velrebex.android.image.$manipulation"

    override suspend fun transform(input: Bitmap, size: Size) = manipulation.cut(input)
}
