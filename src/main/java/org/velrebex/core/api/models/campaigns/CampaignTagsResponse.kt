/*
 * Wraps the campaign tags list that getCampaignTags returns.
 */
package org.velrebex.core.api.models.campaigns

data class CampaignTagsResponse(
    val tags: List<Tag>
)
