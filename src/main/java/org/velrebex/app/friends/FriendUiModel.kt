/*
 * Holds the data one friend row needs.
 */
package org.velrebex.app.friends

import org.velrebex.core.api.models.ImageUrl

data class FriendUiModel(
    val profileId: String,
    val name: String,
    val imageUrl: ImageUrl
)
