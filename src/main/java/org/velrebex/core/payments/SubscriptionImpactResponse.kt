/*
 * Holds a subscription's impact summary: matched entries, commodity, country and beneficiary
 * counts, currency and an optional social share.
 */
package org.velrebex.core.payments

import org.velrebex.core.api.models.SocialShare

data class SubscriptionImpactResponse(
  val currency: String,
  val matches: List<Matches>,
  val numOfCommodities: Int,
  val numOfCountries: Int,
  val numOfMatchedBeneficiaries: Int,
  val socialShare: SocialShare?,
)
