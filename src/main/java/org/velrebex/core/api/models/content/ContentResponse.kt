/*
 * Wraps a single ContentPage as the item of a content response.
 */
package org.velrebex.core.api.models.content

data class ContentResponse(
    val item: ContentPage
)
