/*
 * Wraps a setting's current subscriptions as a list, which may be empty.
 */
package org.velrebex.core.api.models.responses

data class SubscriptionSetting(
    val currentValue: List<SubscriptionOption>
)
