/*
 * Pairs a user profile with its image URL, which is never null.
 */
package org.velrebex.app.challenge.ui

import org.velrebex.app.profile.ProfileId
import org.velrebex.core.api.models.ImageUrl

data class Supporter(
    val profileId: ProfileId.User,
    val imageUrl: ImageUrl
)
