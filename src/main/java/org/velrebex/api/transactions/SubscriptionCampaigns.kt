/*
 * Pairs a required next campaign with a past campaign that may be absent.
 */
package org.velrebex.api.transactions

data class SubscriptionCampaigns(
    val pastCampaign: SubscriptionCampaign?,
    val nextCampaign: SubscriptionCampaign
)
