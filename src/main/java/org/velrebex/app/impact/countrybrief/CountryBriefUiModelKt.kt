/*
 * Maps API country brief responses into UI models, converting each content section and its bullets
 * in the same order, with Bullet's label becoming the bullet point text. The mappings copy fields
 * straight across, with no validation or defaults.
 */
@file:JvmName("CountryBriefUiModelKt")

package org.velrebex.app.impact.countrybrief

import org.velrebex.core.api.models.impact.Bullet
import org.velrebex.core.api.models.impact.Content
import org.velrebex.core.api.models.impact.CountryBriefResponse

fun CountryBriefResponse.toUiModel() = CountryBriefUiModel(
    imageUrl = imageUrl,
    intro = intro,
    title = title,
    content = content.map { it.toDetailsModel() }
)

fun Bullet.toBulletPoints() = BulletPoint(
    iconUrl = iconUrl,
    text = label
)

fun Content.toDetailsModel() = CountryBriefDetailItem(
    bullets = bullets.map { it.toBulletPoints() },
    contentType = contentType,
    imageUrl = imageUrl,
    text = text,
    title = title
)
