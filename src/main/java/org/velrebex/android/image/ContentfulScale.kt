package org.velrebex.android.image

/**
 * How an image is fitted into the requested size: the value of the Contentful Images API's fit parameter.
 */
enum class ContentfulScale(val value: String) {
    Fill("fill")
}
