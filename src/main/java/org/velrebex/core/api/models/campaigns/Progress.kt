/*
 * Holds a progress value with its campaign type and nullable currency.
 */
package org.velrebex.core.api.models.campaigns

data class Progress(
    val currency: String?,
    val type: CampaignType,
    val value: Double
)
