/*
 * Records a latest contribution's value, campaign type, flag image and nullable currency.
 */
package org.velrebex.core.api.models.campaigns

import org.velrebex.core.api.models.ImageUrl

data class LatestContribution(
    val countryFlagUrl: ImageUrl,
    val currency: String?,
    val type: CampaignType,
    val value: Double
)
