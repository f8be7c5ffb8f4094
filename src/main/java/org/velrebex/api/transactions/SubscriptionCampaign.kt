/*
 * Holds one subscription campaign, described only by its caption text.
 */
package org.velrebex.api.transactions

data class SubscriptionCampaign(
    val caption: String
)
