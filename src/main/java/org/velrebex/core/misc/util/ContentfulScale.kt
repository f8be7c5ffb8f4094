package org.velrebex.core.misc.util

/**
 * Fit values of the Contentful Images API.
 */
enum class ContentfulScale(val value: String) {
    /**
     * UrlUtils skips blank values, so Empty adds no fit= parameter.
     */
    Empty(""),
    Pad("pad"),
    Fill("fill"),
    Scale("scale"),
    Crop("crop"),
    Thumb("thumb"),
    Fit("fit")
}
