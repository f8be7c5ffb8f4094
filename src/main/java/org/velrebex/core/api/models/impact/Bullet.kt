/*
 * Pairs an icon image with a text label for one content bullet.
 */
package org.velrebex.core.api.models.impact

import org.velrebex.core.api.models.ImageUrl

data class Bullet(
    val iconUrl: ImageUrl,
    val label: String,
)
