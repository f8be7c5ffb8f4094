package org.velrebex.android.image

/**
 * Outcome of loading an image into a view.
 */
enum class ImageResult {
    SUCCESS,
    ERROR
}
