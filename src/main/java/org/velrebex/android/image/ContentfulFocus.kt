package org.velrebex.android.image

/**
 * Focus area of a resized image: the value of the Contentful Images API's f parameter.
 */
enum class ContentfulFocus(val value: String) {
    Faces("faces")
}
