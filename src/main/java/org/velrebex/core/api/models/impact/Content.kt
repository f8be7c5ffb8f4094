/*
 * One content block: a type string, title, text, image and its bullets.
 */
package org.velrebex.core.api.models.impact

import org.velrebex.core.api.models.ImageUrl

data class Content(
    val bullets: List<Bullet>,
    val contentType: String,
    val imageUrl: ImageUrl,
    val text: String,
    val title: String,
)
