package org.velrebex.core.api.models.campaigns

/**
 * Wire values "meal" and "monetary"; any other value is UNSUPPORTED.
 */
enum class CampaignType {
    MEAL,
    MONETARY,
    UNSUPPORTED
}
