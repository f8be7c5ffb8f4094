/*
 * Screen model for a country brief: header image, intro, title and its list of sections.
 */
package org.velrebex.app.impact.countrybrief

import org.velrebex.core.api.models.ImageUrl

data class CountryBriefUiModel(
    val imageUrl: ImageUrl,
    val intro: String,
    val title: String,
    val content: List<CountryBriefDetailItem>
)
