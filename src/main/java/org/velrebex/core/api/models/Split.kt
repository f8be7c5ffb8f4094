/*
 * Describes one part of a report: title, percent, image and color string.
 */
package org.velrebex.core.api.models

import java.math.BigDecimal

data class Split(
    val title: String,
    val description: String,
    val percent: BigDecimal,
    val imageUrl: ImageUrl,
    val color: String
)
