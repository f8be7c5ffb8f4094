/*
 * Names one commodity and links the image that goes with it.
 */
package org.velrebex.core.api.models.impact

import org.velrebex.core.api.models.ImageUrl

data class Commodity(
    val name: String,
    val imageUrl: ImageUrl,
)
