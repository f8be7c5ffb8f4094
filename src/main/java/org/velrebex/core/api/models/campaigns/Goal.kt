/*
 * Describes a campaign target: an Int value, a CampaignType and an optional currency.
 */
package org.velrebex.core.api.models.campaigns

data class Goal(
    val currency: String?,
    val type: CampaignType,
    val value: Int
)
