/*
 * Carries a subscription's household size, which may be null.
 */
package org.velrebex.core.payments

data class SubscriptionBeneficiariesResponse(
    val householdSize: Int?
)
