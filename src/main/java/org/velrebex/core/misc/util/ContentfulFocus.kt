/*
 * Enumerates focus values; UrlUtils.getOptimizedImageUri appends a non-blank value as the f query
 * parameter.
 */
package org.velrebex.core.misc.util

/**
 * Focus values of the Contentful Images API.
 */
enum class ContentfulFocus(val value: String) {
    Empty(""),
    Center("center"),
    Top("top"),
    Right("right"),
    Left("left"),
    Bottom("bottom"),
    TopRight("top_right"),
    TopLeft("top_left"),
    BottomRight("bottom_right"),
    BottomLeft("bottom_left"),
    Face("face"),
    Faces("faces")
}
