/*
 * Holds what the impact table screen shows: summary counts, currency, per-match rows, the
 * subscription status and an optional share payload.
 */
package org.velrebex.app.impact

import org.velrebex.core.api.models.SocialShare
import org.velrebex.core.api.models.responses.SubscriptionStatus

data class TableImpactUiModel(
    val currency: String,
    val matches: List<MatchesUiModel>,
    val numOfCommodities: Int,
    val numOfCountries: Int,
    val numOfMatchedBeneficiaries: Int,
    val status: SubscriptionStatus,
    val socialShare: SocialShare?
)
