package org.velrebex.api.subscriptions

/**
 * Wire values: "active", "past_due", "retrying", "sca_required"; anything else is UNSUPPORTED.
 * Constant names match SubscriptionStatusUi, which is looked up by name.
 */
enum class SubscriptionStatus(val serializationName: String) {
    ACTIVE("active"),
    PASTDUE("past_due"),
    RETRYING("retrying"),
    SCA_REQUIRED("sca_required"),
    UNSUPPORTED("")
}

/**
 * True when any of the user's subscriptions is active.
 */
suspend fun SubscriptionApi.hasActiveSubscription(): Boolean =
    getSubscriptions().any { it.active }
