/*
 * Data for one partner card: the id reported on tap, plus its image, name and meals count.
 */
package org.velrebex.app.community2.ui

import org.velrebex.app.profile.ProfileId
import org.velrebex.core.api.models.ImageUrl

data class PartnerCardUiModel(
    val partnerId: ProfileId.Partner,
    val imageUrl: ImageUrl,
    val name: String,
    val mealsRaised: Int
)
