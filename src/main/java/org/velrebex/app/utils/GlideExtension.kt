/*
 * Loads remote and bundled images into an ImageView through Glide. Every URL variant ends in load,
 * which waits for a nonzero width, asks UrlUtils for an optimized URL sized to the view, adds an
 * optional rounded-corner or circle transform, and attaches a listener only when a callback is
 * given. loadInAppImage loads a drawable id without any of that.
 */
package org.velrebex.app.utils

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.view.doOnPreDraw
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import org.velrebex.app.R
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.config.GlideApp
import org.velrebex.core.misc.images.ImageResource
import org.velrebex.core.misc.util.ContentfulFocus
import org.velrebex.core.misc.util.ContentfulScale
import org.velrebex.core.misc.util.ImageManipulation
import org.velrebex.core.misc.util.UrlUtils
import org.velrebex.core.misc.util.image.ImageFormat
import org.velrebex.core.misc.util.logging.STMLog

/**
 * Keeps the literal {userHash} segment; loadResource appends the lowercased resource name after
 * the trailing slash.
 */
private const val ASSET_PATH = "api/v2.0/content/assets/{userHash}/"
private const val DEFAULT_QUALITY = 70

fun ImageView.load(
    url: ImageUrl,
    format: ImageFormat,
    manipulation: ImageManipulation? = null,
    @DrawableRes placeholder: Int = R.drawable.img_placeholder,
    quality: Int = DEFAULT_QUALITY,
    fit: ContentfulScale = ContentfulScale.Fill,
    focus: ContentfulFocus = ContentfulFocus.Empty,
    listener: ((Drawable) -> Unit)? = null
) {
    // Width and height are read when the lambda runs, not when it is built, so the deferred path
    // sees the measured size for both the URL and the override.
    val action: (View) -> Unit = {
        val optimizedImageUrl = UrlUtils.getOptimizedImageUri(
            imageUri = url.url,
            format = format.value,
            quality = quality,
            width = width,
            height = height,
            scale = fit,
            focus = focus,
        )

        val requestOptions = getRequestOptions(
            manipulation,
            this
        )

        val glideListener = getGlideListener(
            url.url,
            listener
        )

        GlideApp.with(this)
            .load(optimizedImageUrl)
            .placeholder(placeholder)
            .apply(requestOptions.override(width, height))
            .listener(glideListener)
            .into(this)
    }
    // A width of 0 means no layout pass has sized the view yet, so the load waits until just
    // before the next draw.
    if (width != 0) {
        action(this)
    } else {
        // The view has not been measured yet, so wait until its size is known.
        doOnPreDraw {
            action(it)
        }
    }
}

/**
 * Starts from an override of the view's current size; a null manipulation returns only that,
 * otherwise one transform is added.
 */
private fun getRequestOptions(manipulation: ImageManipulation?, view: ImageView): RequestOptions {
    val requestOptions = RequestOptions()
        .override(view.width, view.height)
    // Used as an expression without else, so these branches must cover every value of the nullable
    // type.
    return when (manipulation) {
        null -> requestOptions
        ImageManipulation.ROUND_CORNERS -> requestOptions
            .transform(RoundedCorners(view.resources.getDimension(R.dimen.corner_radius).toInt()))
        ImageManipulation.CIRCLE -> requestOptions
            .transform(CircleCrop())
    }
}

private fun getGlideListener(
    url: String,
    listener: ((Drawable) -> Unit)?
): RequestListener<Drawable>? {
    // Without a callback Glide keeps its default success and failure handling.
    if (listener == null)
        return null
    return object : RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
        ): Boolean {
            // Glide can report a failure with no exception, so one carrying the url is created to
            // give the log a throwable.
            if (e == null) {
                STMLog.error(
                    "Unable to load image for url: $url",
                    UnknownImageLoadingException(
                        url
                    )
                )
            } else {
                STMLog.error("Unable to load image for url: $url", e)
            }
            // Returning true marks the failure as handled, so Glide skips its own error handling
            // on the target.
            return true
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            listener.invoke(resource)
            // Returning true tells Glide not to set the drawable on the view itself, leaving that
            // to the callback.
            return true
        }
    }
}

/**
 * For a name of Logo the URL path ends in assets/{userHash}/logo, which is then loaded like any
 * remote image.
 */
fun ImageView.loadResource(
    imageResource: ImageResource,
    format: ImageFormat,
    manipulation: ImageManipulation? = null,
    @DrawableRes placeholder: Int = -1,
    quality: Int = DEFAULT_QUALITY,
    fit: ContentfulScale = ContentfulScale.Empty,
    focus: ContentfulFocus = ContentfulFocus.Empty,
    listener: ((Drawable) -> Unit)? = null
) {
    val url = ("https://app.donations.example/" + ASSET_PATH + imageResource.name.lowercase())
    load(
        url = ImageUrl(url), format = format,
        manipulation = manipulation,
        placeholder = placeholder,
        quality = quality,
        fit = fit,
        focus = focus,
        listener = listener
    )
}

/**
 * Forwards unchanged; only the defaults differ, using ContentfulScale.Empty and -1 as placeholder.
 */
fun ImageView.loadIllustrations(
    url: ImageUrl,
    format: ImageFormat,
    manipulation: ImageManipulation? = null,
    @DrawableRes placeholder: Int = -1,
    quality: Int = DEFAULT_QUALITY,
    fit: ContentfulScale = ContentfulScale.Empty,
    focus: ContentfulFocus = ContentfulFocus.Empty,
    listener: ((Drawable) -> Unit)? = null
) {
    load(
        url = url, format = format,
        manipulation = manipulation,
        placeholder = placeholder,
        quality = quality,
        fit = fit,
        focus = focus,
        listener = listener
    )
}

/**
 * Wraps the string in an ImageUrl before forwarding.
 */
fun ImageView.loadIllustrations(
    url: String,
    format: ImageFormat,
    manipulation: ImageManipulation? = null,
    @DrawableRes placeholder: Int = -1,
    quality: Int = DEFAULT_QUALITY,
    fit: ContentfulScale = ContentfulScale.Empty,
    focus: ContentfulFocus = ContentfulFocus.Empty,
    listener: ((Drawable) -> Unit)? = null
) {
    load(
        url = ImageUrl(url), format = format,
        manipulation = manipulation,
        placeholder = placeholder,
        quality = quality,
        fit = fit,
        focus = focus,
        listener = listener
    )
}

fun ImageView.loadInAppImage(@DrawableRes resourceId: Int) {
    GlideApp.with(this)
        .load(resourceId)
        .into(this)
}
