package org.velrebex.core.api.models.streams

import java.util.ArrayList

/**
 * @param popupItems The inner array that contains an array of popups
 */
data class PopupsResponse(
    val popupItems: List<PopupWrapper> = ArrayList()
)
