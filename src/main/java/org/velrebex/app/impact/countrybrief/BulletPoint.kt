/*
 * Holds one bullet row's icon URL and label, rendered by the detail delegate.
 */
package org.velrebex.app.impact.countrybrief

import org.velrebex.core.api.models.ImageUrl

data class BulletPoint(
    val iconUrl: ImageUrl,
    val text: String
)
