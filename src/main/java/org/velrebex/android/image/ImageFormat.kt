package org.velrebex.android.image

/**
 * Formats an image is fetched in: the value of the Contentful Images API's fm parameter.
 */
enum class ImageFormat(val value: String) {
    JPEG("jpg"),
    PNG("png"),
    WEBP("webp")
}
