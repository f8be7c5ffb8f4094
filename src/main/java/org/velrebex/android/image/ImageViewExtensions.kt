package org.velrebex.android.image

import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.view.doOnLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.security.MessageDigest

/**
 * Loads the image at [imageUrl] into this view with Glide, once the view is laid out: on Contentful or the app's
 * backend the image is fetched in [imageFormat] at the view's size, fitted by [scale] around [focus]. Any grey
 * scale set before is cleared. [onResult] tells whether the image was shown.
 */
fun ImageView.load(
    imageUrl: String?,
    imageFormat: ImageFormat,
    manipulation: ImageManipulation? = null,
    focus: ContentfulFocus? = null,
    scale: ContentfulScale? = null,
    @DrawableRes placeholder: Int = 0,
    onResult: (ImageResult) -> Unit = {},
) {
    clearColorFilter()
    doOnLayout {
        val optimizedUrl = imageUrl?.let { ImageHandler.getOptimizedUrl(it, imageFormat, width, height, scale, focus) }
        val request = Glide.with(this).load(optimizedUrl).placeholder(placeholder).listener(ResultListener(onResult))
        (if (manipulation == null) request else request.transform(GlideShape(manipulation))).into(this)
    }
}

fun ImageView.load(
    imageUrl: String?,
    @DrawableRes placeholder: Int = 0,
    format: ImageFormat,
    onResult: (ImageResult) -> Unit = {},
) = load(imageUrl, format, placeholder = placeholder, onResult = onResult)

fun ImageView.load(url: String?, format: ImageFormat) = load(url, imageFormat = format)

/**
 * Loads one of the app's static images from the backend (see [load]).
 */
fun ImageView.loadResource(
    imageResource: ImageResource,
    imageFormat: ImageFormat,
    scale: ContentfulScale? = null,
    focus: ContentfulFocus? = null,
) = load(ImageHandler.getUrl(imageResource), imageFormat, focus = focus, scale = scale)

/**
 * Shows a drawable of the app, replacing any image still loading into this view.
 */
fun ImageView.loadInAppImage(@DrawableRes resourceId: Int) {
    Glide.with(this).load(resourceId).into(this)
}

fun ImageView.toGreyScale() {
    colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
}

private class ResultListener(private val onResult: (ImageResult) -> Unit) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        onResult(ImageResult.ERROR)
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        onResult(ImageResult.SUCCESS)
        return false
    }
}

private data class GlideShape(val manipulation: ImageManipulation) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int) = manipulation.cut(toTransform)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("org.velrebex.android.image.$manipulation".toByteArray())
    }
}
