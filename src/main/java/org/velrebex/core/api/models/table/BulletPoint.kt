/*
 * Immutable value pairing an icon image with the text label of one bullet.
 */
package org.velrebex.core.api.models.table

import org.velrebex.core.api.models.ImageUrl

data class BulletPoint(
	val iconUrl: ImageUrl,
	val label: String
)
