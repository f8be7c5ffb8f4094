/*
 * Models story content as a closed set of variants, each carrying its own contentType string
 * alongside text, an image, or both.
 */
package org.velrebex.core.api.models.impact

import org.velrebex.core.api.models.ImageUrl

sealed class StoryContent {
    abstract val contentType: String

    data class BeneficiaryText(val text: String, override val contentType: String) : StoryContent()
    data class BeneficiaryImage(val imageUrl: ImageUrl, val text: String?, override val contentType: String) : StoryContent()
    data class BeneficiaryQuote(val imageUrl: ImageUrl, val text: String, override val contentType: String) : StoryContent()
    /**
     * Carries only the contentType, with no text or image.
     */
    data class Unsupported(override val contentType: String) : StoryContent()
}
