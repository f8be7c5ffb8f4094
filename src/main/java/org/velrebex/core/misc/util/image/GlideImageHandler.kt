/*
 * Downloads an image from a URL into a Bitmap through the app's GlideApp entry point, blocking the
 * calling thread until the load finishes or fails.
 */
package org.velrebex.core.misc.util.image

import android.app.Application
import android.graphics.Bitmap

import java.util.concurrent.ExecutionException

import org.velrebex.core.config.GlideApp
import org.velrebex.core.misc.images.ImageHandler

internal object GlideImageHandler : ImageHandler {
    @Throws(InterruptedException::class, ExecutionException::class)
    override fun downloadImage(url: String, context: Application): Bitmap {
        // get() waits on the submitted request, so it must run off the main thread, and a failed
        // load surfaces as the declared exceptions.
        return GlideApp.with(context)
            .asBitmap()
            .load(url)
            .submit(NOTIFICATION_IMAGE_WIDTH_HEIGHT, NOTIFICATION_IMAGE_WIDTH_HEIGHT)
            .get()
    }
}

/**
 * Requested width and height alike, in pixels.
 */
private const val NOTIFICATION_IMAGE_WIDTH_HEIGHT = 200
