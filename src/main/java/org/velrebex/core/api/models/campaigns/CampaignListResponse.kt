/*
 * Wraps a list of campaigns in a single response object.
 */
package org.velrebex.core.api.models.campaigns

data class CampaignListResponse(
    val campaigns: List<Campaigns>
)
