/*
 * Holds the creator details that the creator row's setData binds onto its layout.
 */
package org.velrebex.app.challenge.ui

import org.velrebex.app.profile.ProfileId
import org.velrebex.core.api.models.ImageUrl

data class ChallengeCreator(
    val name: String,
    val contributingMeals: Int,
    val imageUrl: ImageUrl?,
    val profileId: ProfileId
)
