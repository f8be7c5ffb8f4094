package org.velrebex.core.api.models.streams

/**
 * @param data Popup details
 * @param renderLocation Denotes where to render the popup
 */
data class PopupWrapper(
    val type: String,
    val renderLocation: String,
    val id: String,
    val data: PopupContent
)
