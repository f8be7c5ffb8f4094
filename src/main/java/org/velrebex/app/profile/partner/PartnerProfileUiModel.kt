/*
 * Immutable screen state for one partner profile, built by PartnerProfileService from a single API
 * response.
 */
package org.velrebex.app.profile.partner

import org.velrebex.app.community2.ui.ChallengeCarouselUiModel
import org.velrebex.core.api.models.ImageUrl

data class PartnerProfileUiModel(
    val name: String,
    val description: String,
    val profileImageUrl: ImageUrl,
    val mealsDonated: Int,
    val mealsRaised: Int,
    val challenges: ChallengeCarouselUiModel
)
