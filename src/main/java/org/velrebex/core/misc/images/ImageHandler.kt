/*
 * Contract for downloading an image URL into a Bitmap using an Application.
 */
package org.velrebex.core.misc.images

import android.app.Application
import android.graphics.Bitmap

interface ImageHandler {
    fun downloadImage(url: String, context: Application): Bitmap
}
