/*
 * Lists the shape changes that can be applied to an image.
 */
package org.velrebex.core.misc.util

enum class ImageManipulation {
    ROUND_CORNERS,
    CIRCLE
}
