package org.velrebex.core.misc.util.image

/** The core library's name for the image library's [org.velrebex.android.image.ImageFormat]: one set of formats. */
typealias ImageFormat = org.velrebex.android.image.ImageFormat
