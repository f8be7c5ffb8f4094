/*
 * Holds one country brief section: title, text, content type, optional image and bullet points.
 */
package org.velrebex.app.impact.countrybrief

import org.velrebex.core.api.models.ImageUrl

data class CountryBriefDetailItem(
    val bullets: List<BulletPoint>,
    val contentType: String,
    val imageUrl: ImageUrl?,
    val text: String,
    val title: String
)
